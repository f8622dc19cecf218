/*
 * Defines the post DAO's contract as public methods that forward to package-private abstract *Impl
 * methods, which a subclass implements. The feed wrappers translate their arguments before
 * delegating. A sort option becomes an ascending flag plus its API key, and the deletion filter is
 * passed both as the raw Boolean and as deletedStatus text. Single-post lookups and updates
 * forward their arguments unchanged.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;

import com.elvivik.socialcloud.sdk.social.feed.AmityCommunityFeedSortOption;
import com.elvivik.socialcloud.sdk.social.feed.AmityUserFeedSortOption;
import com.syvavia.ekosdk.internal.PostEntity;

import java.util.List;

import io.reactivex.Flowable;

/**
 * DAO for post: single posts, and the community, user and global feeds in the order and with the
 * deletion filter asked for (a null isDeleted takes both kinds). Feeds read the ids their query
 * token stored, which is keyed by the deletion filter as text ("" for null).
 */
public abstract class PostDao extends EkoObjectDao<PostEntity> {

    public abstract void deleteById(String id);

    public abstract void incrementCommentCount(String postId);

    public abstract void decrementCommentCount(String postId);

    /** Marks the post as changed, so that observers of it read it again. */
    public abstract void updatePost(String postId);

    /**
     * Public entry point for updateDeletedImpl, which stays package-private.
     */
    public void updateDeleted(String postId, boolean isDeleted) {
        updateDeletedImpl(postId, isDeleted);
    }

    /**
     * Package-private, so outside the package only the wrapper above is visible; a subclass in
     * this package supplies the query.
     */
    abstract void updateDeletedImpl(String postId, boolean isDeleted);

    public void updateFeedType(String postId, String feedType) {
        updateFeedTypeImpl(postId, feedType);
    }

    abstract void updateFeedTypeImpl(String postId, String feedType);

    /**
     * Overrides the EkoObjectDao lookup by forwarding to the subclass query; getByIdNow below
     * follows the same pattern.
     */
    @Override
    public List<PostEntity> getByIdsNow(List<String> ids) {
        return getByIdsNowImpl(ids);
    }

    abstract List<PostEntity> getByIdsNowImpl(List<String> ids);

    @Override
    public PostEntity getByIdNow(String postId) {
        return getByIdNowImpl(postId);
    }

    abstract PostEntity getByIdNowImpl(String postId);

    public Flowable<PostEntity> getPost(String postId) {
        return getPostImpl(postId);
    }

    abstract Flowable<PostEntity> getPostImpl(String postId);

    public PagingSource<Integer, PostEntity> getCommunityFeedPagingSource(String communityId, String feedType,
                                                                         Boolean isDeleted,
                                                                         AmityCommunityFeedSortOption sortOption,
                                                                         String postTypes) {
        // isSortedAsc is true only for FIRST_CREATED, and sortBy is the option's API key.
        // sortOption must not be null, because getApiKey is called on it. Example: isDeleted null
        // with FIRST_CREATED passes isDeleted null, deletedStatus "" and isSortedAsc true. Of the
        // feed methods, only the PagingSource ones pass postTypes to the query.
        return getCommunityFeedPagingSourceImpl(communityId, feedType, isDeleted, deletedStatus(isDeleted),
            sortOption == AmityCommunityFeedSortOption.FIRST_CREATED, sortOption.getApiKey(), postTypes);
    }

    abstract PagingSource<Integer, PostEntity> getCommunityFeedPagingSourceImpl(String communityId, String feedType,
                                                                               Boolean isDeleted, String deletedStatus,
                                                                               Boolean isSortedAsc, String sortBy,
                                                                               String postTypesString);

    public DataSource.Factory<Integer, PostEntity> getCommunityFeedDataSource(String communityId, String feedType,
                                                                             Boolean isDeleted,
                                                                             AmityCommunityFeedSortOption sortOption) {
        // Does the same translation as the PagingSource version but takes no post-type argument.
        return getCommunityFeedDataSourceImpl(communityId, feedType, isDeleted, deletedStatus(isDeleted),
            sortOption == AmityCommunityFeedSortOption.FIRST_CREATED, sortOption.getApiKey());
    }

    abstract DataSource.Factory<Integer, PostEntity> getCommunityFeedDataSourceImpl(String communityId, String feedType,
                                                                                   Boolean isDeleted, String deletedStatus,
                                                                                   Boolean isSortedAsc, String sortBy);

    public PagingSource<Integer, PostEntity> getUserFeedPagingSource(String userId, Boolean isDeleted,
                                                                    AmityUserFeedSortOption sortOption,
                                                                    String postTypes) {
        // Same mapping with AmityUserFeedSortOption: only FIRST_CREATED sorts ascending, and a
        // null sortOption throws at getApiKey.
        return getUserFeedPagingSourceImpl(userId, isDeleted, deletedStatus(isDeleted),
            sortOption == AmityUserFeedSortOption.FIRST_CREATED, sortOption.getApiKey(), postTypes);
    }

    abstract PagingSource<Integer, PostEntity> getUserFeedPagingSourceImpl(String userId, Boolean isDeleted,
                                                                          String deletedStatus, Boolean isSortedAsc,
                                                                          String sortBy, String postTypesString);

    public DataSource.Factory<Integer, PostEntity> getUserFeedDataSource(String userId, Boolean isDeleted,
                                                                        AmityUserFeedSortOption sortOption) {
        return getUserFeedDataSourceImpl(userId, isDeleted, deletedStatus(isDeleted),
            sortOption == AmityUserFeedSortOption.FIRST_CREATED, sortOption.getApiKey());
    }

    abstract DataSource.Factory<Integer, PostEntity> getUserFeedDataSourceImpl(String userId, Boolean isDeleted,
                                                                              String deletedStatus, Boolean isSortedAsc,
                                                                              String sortBy);

    /**
     * Takes no community, user, deletion or sort argument; any selection or order is left to the
     * subclass query.
     */
    public DataSource.Factory<Integer, PostEntity> getGlobalPostDataSource() {
        return getGlobalPostDataSourceImpl();
    }

    abstract DataSource.Factory<Integer, PostEntity> getGlobalPostDataSourceImpl();

    /** The deletion filter as the feed tokens store it: "true", "false", or "" for either. */
    private static String deletedStatus(Boolean isDeleted) {
        return isDeleted == null ? "" : isDeleted.toString();
    }
}
