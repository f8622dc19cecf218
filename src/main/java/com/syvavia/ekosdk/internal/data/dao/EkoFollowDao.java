package com.syvavia.ekosdk.internal.data.dao;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.elvivik.socialcloud.sdk.AmityCoreClient;
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter;
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity;

import java.util.HashMap;
import java.util.Map;

import co.elvivik.rxremotemediator.AmityPagingDao;
import io.reactivex.Flowable;

/**
 * DAO for user_follow: who follows whom in which state, and the followers and followings of a
 * user under a status filter, paged by the ids that the query's mediator (query codes 101 and 100)
 * or boundary callback stored.
 */
public abstract class EkoFollowDao extends EkoObjectDao<EkoUserFollowStatusEntity>
    implements AmityPagingDao<EkoUserFollowStatusEntity> {

    static final int FOLLOWER_QUERY_CODE = 101;
    static final int FOLLOWING_QUERY_CODE = 100;

    /** Sets the state of the user's follow of the current user. */
    public void updateFollower(String userId, String status) {
        updateStatusImpl(userId, AmityCoreClient.INSTANCE.getUserId(), status);
    }

    /** Sets the state of the current user's follow of the user. */
    public void updateFollowing(String userId, String status) {
        updateStatusImpl(AmityCoreClient.INSTANCE.getUserId(), userId, status);
    }

    abstract void updateStatusImpl(String sourceUserId, String targetUserId, String status);

    public abstract Flowable<EkoUserFollowStatusEntity> getUserFollowById(String sourceUserId, String targetUserId);

    public PagingSource<Integer, EkoUserFollowStatusEntity> getFollowersPagingSource(String userId,
                                                                                    AmityFollowStatusFilter filter) {
        return queryPagingData(followQuery("targetUserId", userId, filter, FOLLOWER_QUERY_CODE));
    }

    public PagingSource<Integer, EkoUserFollowStatusEntity> getFollowingsPagingSource(String userId,
                                                                                     AmityFollowStatusFilter filter) {
        return queryPagingData(followQuery("sourceUserId", userId, filter, FOLLOWING_QUERY_CODE));
    }

    private SimpleSQLiteQuery followQuery(String userColumn, String userId, AmityFollowStatusFilter filter, int queryCode) {
        final Map<String, Object> keys = new HashMap<>();
        keys.put(userColumn, userId);
        if (filter != AmityFollowStatusFilter.ALL) {
            keys.put("status", filter.getApiKey());
        }
        final Map<String, Object> queryParameters = new HashMap<>();
        queryParameters.put("userId", userId);
        queryParameters.put("filter", filter);
        return generateSqlQuery("user_follow", "id", keys, queryParameters, queryCode, AmityPagingDao.Order.ASC);
    }

    @Override
    public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumnName,
                                              Map<String, ?> additionalPrimaryKeys, Map<String, ?> queryParameters,
                                              int queryCode, AmityPagingDao.Order order) {
        return AmityPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName,
            additionalPrimaryKeys, queryParameters, queryCode, order);
    }

    /** The user's followers in the given state, in the order that the follower token stored them. */
    public DataSource.Factory<Integer, EkoUserFollowStatusEntity> getFollowersDataSource(String userId,
                                                                                        AmityFollowStatusFilter filter) {
        return getFollowDataSourceImpl("follower_query_token", "targetUserId", userId, filter.getApiKey(),
            filter == AmityFollowStatusFilter.ALL);
    }

    /** The user's followings in the given state, in the order that the following token stored them. */
    public DataSource.Factory<Integer, EkoUserFollowStatusEntity> getFollowingsDataSource(String userId,
                                                                                         AmityFollowStatusFilter filter) {
        return getFollowDataSourceImpl("following_query_token", "sourceUserId", userId, filter.getApiKey(),
            filter == AmityFollowStatusFilter.ALL);
    }

    abstract DataSource.Factory<Integer, EkoUserFollowStatusEntity> getFollowDataSourceImpl(String tokenTable,
                                                                                           String userColumn,
                                                                                           String userId,
                                                                                           String filter,
                                                                                           boolean anyStatus);
}
