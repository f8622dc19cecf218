package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.entity.FeedEntity;

import java.util.List;

import io.reactivex.Flowable;

/**
 * DAO for the feed table: one row per feed of a target (a community or a user) and feed type,
 * holding the feed's post count.
 */
public abstract class EkoFeedDao extends EkoObjectDao<FeedEntity> {

    @Override
    public FeedEntity getByIdNow(String feedId) {
        return getByIdNowImpl(feedId);
    }

    abstract FeedEntity getByIdNowImpl(String feedId);

    @Override
    public List<FeedEntity> getByIdsNow(List<String> feedIds) {
        return getByIdsNowImpl(feedIds);
    }

    abstract List<FeedEntity> getByIdsNowImpl(List<String> feedIds);

    /**
     * The feed of a community with the given feed type (an AmityFeedType api key). Emits nothing
     * until such a row exists, then again on every change of the feed table.
     */
    public abstract Flowable<FeedEntity> getCommunityFeed(String communityId, String feedType);
}
