package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.RecommendedCommunityEntity;

/**
 * DAO for recommended_community. getByIdNow delegates to a Room query and returns null when no row
 * has that communityId.
 */
@Dao
public abstract class RecommendedCommunityDao extends EkoObjectDao<RecommendedCommunityEntity> {

    @Query("SELECT * from recommended_community where communityId = :communityId LIMIT 1")
    abstract RecommendedCommunityEntity getByIdNowImpl(String communityId);

    @Override
    @Query("DELETE from recommended_community")
    public abstract void deleteAll();

    @Override
    public RecommendedCommunityEntity getByIdNow(String communityId) {
        return getByIdNowImpl(communityId);
    }
}
