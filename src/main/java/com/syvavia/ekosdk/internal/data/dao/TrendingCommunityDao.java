/*
 * Declares Room queries for trending_community: getByIdNow forwards to getByIdNowImpl, which
 * returns the first row with that communityId or null, and deleteAll empties the table.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.TrendingCommunityEntity;

@Dao
public abstract class TrendingCommunityDao extends EkoObjectDao<TrendingCommunityEntity> {

    @Query("SELECT * from trending_community where communityId = :communityId LIMIT 1")
    abstract TrendingCommunityEntity getByIdNowImpl(String communityId);

    @Override
    @Query("DELETE from trending_community")
    public abstract void deleteAll();

    @Override
    public TrendingCommunityEntity getByIdNow(String communityId) {
        return getByIdNowImpl(communityId);
    }

}
