package com.syvavia.ekosdk.internal.data.dao;

import androidx.paging.DataSource;

import com.elvivik.socialcloud.sdk.social.community.AmityCommunityCategorySortOption;
import com.syvavia.ekosdk.community.category.CommunityCategoryEntity;

import java.util.List;

/**
 * DAO for community_category: the categories in the chosen order, optionally only deleted or only
 * kept ones.
 */
public abstract class EkoCommunityCategoryDao extends EkoObjectDao<CommunityCategoryEntity> {

    /**
     * NAME sorts by name; FIRST_CREATED and LAST_CREATED by creation time, oldest or newest first.
     * A null isDeleted takes both.
     */
    public DataSource.Factory<Integer, CommunityCategoryEntity> getAll(AmityCommunityCategorySortOption sortOption,
                                                                       Boolean isDeleted) {
        return getAllImpl(sortOption == AmityCommunityCategorySortOption.NAME,
            sortOption == AmityCommunityCategorySortOption.FIRST_CREATED, isDeleted);
    }

    abstract DataSource.Factory<Integer, CommunityCategoryEntity> getAllImpl(boolean isSortByName,
                                                                             boolean isSortByCreatedACS,
                                                                             Boolean isDeleted);

    @Override
    public List<CommunityCategoryEntity> getByIdsNow(List<String> ids) {
        return getByIdsNowImpl(ids);
    }

    abstract List<CommunityCategoryEntity> getByIdsNowImpl(List<String> ids);
}
