/*
 * Serves posts to the SDK from the local user database and from socket requests. Read methods
 * build reactive streams over DAO queries. The older ones pair a data source with a boundary
 * callback into a PagedList, and the Paging 3 ones pair a Pager with a remote mediator and a token
 * DAO. Every paged path turns each PostEntity into an AmityPost with AttachDataToPostHelper and
 * then MapToEkoPostModelHelper. Write methods send socket calls; approve and decline change the
 * local feed type before the call and undo it on error. All paged streams use a page size of 15,
 * and Paging 3 mapping runs on one single-thread executor shared by every instance.
 */
package com.syvavia.ekosdk.internal.repository.post

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagedList
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import androidx.paging.rxjava2.PagingRx

import com.elvivik.socialcloud.sdk.core.error.AmityError
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.social.feed.AmityCommunityFeedSortOption
import com.elvivik.socialcloud.sdk.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.elvivik.socialcloud.sdk.social.feed.AmityUserFeedSortOption
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.AmityPostAttachment
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.PostCreationConverter
import com.syvavia.ekosdk.internal.api.socket.call.PostDeleteConverter
import com.syvavia.ekosdk.internal.api.socket.call.PostSingleConverter
import com.syvavia.ekosdk.internal.api.socket.request.CreatePostV4Request
import com.syvavia.ekosdk.internal.api.socket.request.GetPostRequest
import com.syvavia.ekosdk.internal.api.socket.request.PostApproveRequest
import com.syvavia.ekosdk.internal.api.socket.request.PostDeclineRequest
import com.syvavia.ekosdk.internal.api.socket.request.PostDeleteRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.boundarycallback.CommunityFeedBoundaryCallback
import com.syvavia.ekosdk.internal.data.boundarycallback.GlobalFeedBoundaryCallback
import com.syvavia.ekosdk.internal.data.boundarycallback.UserFeedBoundaryCallback
import com.syvavia.ekosdk.internal.data.model.EkoPostFlag
import com.syvavia.ekosdk.internal.repository.post.helper.AttachDataToPostHelper
import com.syvavia.ekosdk.internal.repository.post.helper.MapToEkoPostModelHelper
import com.syvavia.ekosdk.internal.repository.post.helper.PostRepositoryHelper
import com.google.gson.JsonObject

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.Executors

/**
 * Holds no per-instance state; the only shared state is the executor in the companion object,
 * which every instance uses.
 */
class PostRepository : EkoObjectRepository() {

    /**
     * Returns the DAO stream for the post's flag record as is, with no mapping and no network
     * call.
     */
    fun getPostFlag(postId: String): Flowable<EkoPostFlag> {
        return UserDatabase.get().postFlagDao().getByPostId(postId)
    }

    /**
     * Builds a Paging 2 global feed: local rows are enriched, mapped to AmityPost, then handed
     * with a boundary callback to the base class helper, whose result is returned as is.
     */
    fun getGlobalFeedPagedList(): Flowable<PagedList<AmityPost>> {
        val postDataSource =
            UserDatabase.get().postDao().getGlobalPostDataSource()
                .map(AttachDataToPostHelper())
                .map(MapToEkoPostModelHelper())

        // The boundary callback gets the same page size as the Paging 3 methods, so both paging
        // styles request pages of 15.
        val dataSourceFactory = createRxCollectionWithBoundaryCallback(
            postDataSource,
            GlobalFeedBoundaryCallback(getDefaultPageSize())
        )

        return dataSourceFactory
    }

    /**
     * The filters given here go to both the local query and the boundary callback, so the rows
     * shown and the rows requested use the same community, feed type, deletion state and sort.
     */
    fun getCommunityFeedPagedList(
        communityId: String,
        sortOption: AmityCommunityFeedSortOption,
        isDeleted: Boolean?,
        feedType: AmityFeedType
    ): Flowable<PagedList<AmityPost>> {
        // The DAO receives the sort option itself, while the boundary callback receives its apiKey
        // string.
        val postDataSource =
            UserDatabase.get().postDao()
                .getCommunityFeedDataSource(communityId, feedType.apiKey, isDeleted, sortOption)
                .map(AttachDataToPostHelper())
                .map(MapToEkoPostModelHelper())

        // A null isDeleted is passed through unchanged to both the query and the callback.
        val dataSourceFactory = createRxCollectionWithBoundaryCallback(
            postDataSource,
            CommunityFeedBoundaryCallback(
                communityId, sortOption.apiKey, isDeleted, feedType.apiKey, getDefaultPageSize()
            )
        )

        return dataSourceFactory
    }

    /**
     * Same shape as the community variant but keyed by user and without a feed type.
     */
    fun getUserFeedPagedList(
        userId: String,
        sortOption: AmityUserFeedSortOption,
        isDeleted: Boolean?
    ): Flowable<PagedList<AmityPost>> {
        val postDataSource =
            UserDatabase.get().postDao()
                .getUserFeedDataSource(userId, isDeleted, sortOption)
                .map(AttachDataToPostHelper())
                .map(MapToEkoPostModelHelper())

        val dataSourceFactory = createRxCollectionWithBoundaryCallback(
            postDataSource,
            UserFeedBoundaryCallback(
                userId, sortOption.apiKey, isDeleted, getDefaultPageSize()
            )
        )

        return dataSourceFactory
    }

    /**
     * Uses postDao and the user feed query-token DAO; getUserPostPagingData uses postPagingDao and
     * the shared queryTokenDao instead. An empty postTypes list is turned into a key by
     * getPostTypesString like any other list.
     */
    @Deprecated("User getUserPostPagingData")
    @ExperimentalPagingApi
    fun getUserFeedPagingData(
        userId: String,
        sortOption: AmityUserFeedSortOption,
        isDeleted: Boolean?,
        postTypes: List<AmityPost.DataType> = emptyList()
    ): Flowable<PagingData<AmityPost>> {
        // Pager calls pagingSourceFactory again whenever it needs a fresh PagingSource, so the
        // lambda must build a new source each time rather than reuse one.
        return PagingRx
            .getFlowable(
                Pager(
                    config = PagingConfig(getDefaultPageSize(), enablePlaceholders = false),
                    remoteMediator = UserFeedRxRemoteMediator(
                        userId = userId,
                        sortBy = sortOption.apiKey,
                        isDeleted = isDeleted,
                        postTypes = postTypes,
                        userFeedQueryTokenDao = UserDatabase.get().userFeedQueryTokenDao()
                    ),
                    pagingSourceFactory = {
                        UserDatabase.get().postDao().getUserFeedPagingSource(
                            userId,
                            isDeleted,
                            sortOption,
                            getPostTypesString(postTypes)
                        )
                    }
                )
            ).map {
                // Each emitted PagingData is mapped on one shared single-thread executor, off the
                // collecting thread. The mapped value is whatever the
                // second helper returns; the first call's return value is discarded.
                it.map(pagingMapExecutor) { post: PostEntity ->
                    AttachDataToPostHelper().apply(post)
                    MapToEkoPostModelHelper().apply(post)
                }
            }
    }

    /**
     * The sort option reaches only the mediator as sortBy; the local paging source is queried
     * without it.
     */
    @ExperimentalPagingApi
    fun getUserPostPagingData(
        userId: String,
        sortOption: AmityUserFeedSortOption,
        isDeleted: Boolean?,
        postTypes: List<AmityPost.DataType> = emptyList()
    ): Flowable<PagingData<AmityPost>> {
        // Placeholders are off, so the PagingData holds only loaded items and no null slots for
        // rows not yet loaded.
        return PagingRx
            .getFlowable(
                Pager(
                    config = PagingConfig(getDefaultPageSize(), enablePlaceholders = false),
                    remoteMediator = UserPostPageKeyedRxRemoteMediator(
                        userId = userId,
                        sortBy = sortOption.apiKey,
                        isDeleted = isDeleted,
                        postTypes = postTypes,
                        tokenDao = UserDatabase.get().queryTokenDao()
                    ),
                    pagingSourceFactory = {
                        UserDatabase.get().postPagingDao().getUserFeedPagingSource(
                            userId,
                            isDeleted,
                            getPostTypesString(postTypes)
                        )
                    }
                )
            ).map {
                // Each emitted PagingData is mapped on one shared single-thread executor. Only
                // the second helper's return value becomes the item.
                it.map(pagingMapExecutor) { post: PostEntity ->
                    AttachDataToPostHelper().apply(post)
                    MapToEkoPostModelHelper().apply(post)
                }
            }
    }

    /**
     * Uses postDao and the community feed query-token DAO; getCommunityPostPagingData uses
     * communityPostPagingDao and queryTokenDao instead.
     */
    @Deprecated("Use getCommunityPostPagingData")
    @ExperimentalPagingApi
    fun getCommunityFeedPagingData(
        communityId: String,
        sortOption: AmityCommunityFeedSortOption,
        feedType: AmityFeedType,
        isDeleted: Boolean?,
        postTypes: List<AmityPost.DataType> = emptyList()
    ): Flowable<PagingData<AmityPost>> {
        return PagingRx.getFlowable(
            Pager(
                config = PagingConfig(getDefaultPageSize(), enablePlaceholders = false),
                remoteMediator = CommunityFeedRxRemoteMediator(
                    communityId = communityId,
                    sortBy = sortOption.apiKey,
                    isDeleted = isDeleted,
                    feedType = feedType.apiKey,
                    postTypes = postTypes,
                    communityFeedQueryTokenDao = UserDatabase.get().communityFeedQueryTokenDao()
                ),
                pagingSourceFactory = {
                    UserDatabase.get().postDao().getCommunityFeedPagingSource(
                        communityId,
                        feedType.apiKey,
                        isDeleted,
                        sortOption,
                        getPostTypesString(postTypes)
                    )
                }
            )
        ).map {
            // Each emitted PagingData is mapped on one shared single-thread executor. Only the
            // second helper's return value becomes the item.
            it.map(pagingMapExecutor) { post: PostEntity ->
                AttachDataToPostHelper().apply(post)
                MapToEkoPostModelHelper().apply(post)
            }
        }
    }

    /**
     * Unlike the older community method, sortOption is passed neither to the mediator nor to the
     * paging source.
     */
    @ExperimentalPagingApi
    fun getCommunityPostPagingData(
        communityId: String,
        sortOption: AmityCommunityFeedSortOption,
        feedType: AmityFeedType,
        isDeleted: Boolean?,
        postTypes: List<AmityPost.DataType> = emptyList()
    ): Flowable<PagingData<AmityPost>> {
        // The mediator and the paging source get the same communityId, feed type apiKey, isDeleted
        // and post type filters, so rows the mediator fetches match what the source reads.
        return PagingRx.getFlowable(
            Pager(
                config = PagingConfig(getDefaultPageSize(), enablePlaceholders = false),
                remoteMediator = CommunityPostPageKeyedRxRemoteMediator(
                    communityId = communityId,
                    isDeleted = isDeleted,
                    feedType = feedType.apiKey,
                    postTypes = postTypes,
                    tokenDao = UserDatabase.get().queryTokenDao()
                ),
                pagingSourceFactory = {
                    UserDatabase.get().communityPostPagingDao().getCommunityPostPagingSource(
                        communityId,
                        feedType.apiKey,
                        isDeleted,
                        getPostTypesString(postTypes)
                    )
                }
            )
        ).map {
            // Each emitted PagingData is mapped on one shared single-thread executor. Only the
            // second helper's return value becomes the item.
            it.map(pagingMapExecutor) { post: PostEntity ->
                AttachDataToPostHelper().apply(post)
                MapToEkoPostModelHelper().apply(post)
            }
        }
    }

    /**
     * Takes no filters; the mediator gets only the shared query-token DAO, and the source reads
     * the global feed table through its own DAO.
     */
    @ExperimentalPagingApi
    fun getGlobalFeedPagingData(): Flowable<PagingData<AmityPost>> {
        return PagingRx.getFlowable(
            Pager(
                config = PagingConfig(getDefaultPageSize(), enablePlaceholders = false),
                remoteMediator = GlobalFeedPageKeyedRxRemoteMediator(
                    tokenDao = UserDatabase.get().queryTokenDao()
                ),
                pagingSourceFactory = {
                    UserDatabase.get().globalFeedPagingDao().queryGlobalFeedPost()
                }
            )
        ).map {
            // Each emitted PagingData is mapped on one shared single-thread executor. Only the
            // second helper's return value becomes the item.
            it.map(pagingMapExecutor) { post: PostEntity ->
                AttachDataToPostHelper().apply(post)
                MapToEkoPostModelHelper().apply(post)
            }
        }
    }

    /**
     * Same structure as getGlobalFeedPagingData, but with the V5 mediator and the V5 global feed
     * DAO.
     */
    @ExperimentalPagingApi
    fun getGlobalFeedV5PagingData(): Flowable<PagingData<AmityPost>> {
        return PagingRx.getFlowable(
            Pager(
                config = PagingConfig(getDefaultPageSize(), enablePlaceholders = false),
                remoteMediator = GlobalFeedV5PageKeyedRxRemoteMediator(
                    tokenDao = UserDatabase.get().queryTokenDao()
                ),
                pagingSourceFactory = {
                    UserDatabase.get().globalFeedV5PagingDao().queryGlobalFeedPost()
                }
            )
        ).map {
            // Each emitted PagingData is mapped on one shared single-thread executor. Only the
            // second helper's return value becomes the item.
            it.map(pagingMapExecutor) { post: PostEntity ->
                AttachDataToPostHelper().apply(post)
                MapToEkoPostModelHelper().apply(post)
            }
        }
    }

    /**
     * A bound method reference evaluates its receiver once, so each call makes two
     * PostRepositoryHelper instances that are reused for every emission of the stream.
     */
    fun observePost(postId: String): Flowable<AmityPost> {
        return UserDatabase.get().postDao().getPost(postId)
            .map(PostRepositoryHelper()::attachDataToEkoPost)
            .map(PostRepositoryHelper()::mapToExternalModel)
    }

    /**
     * Only success or failure reaches the caller, because ignoreElement drops the converted post.
     */
    fun fetchPost(postId: String): Completable {
        return EkoSocket
            .call(Call.create(GetPostRequest(postId), PostSingleConverter()))
            .doOnError {
                // When the server reports the post as missing, the local row is deleted so local
                // observers stop seeing it. doOnError does not swallow the error, so the
                // Completable still fails.
                if (AmityError.from(it) == AmityError.ITEM_NOT_FOUND) {
                    UserDatabase.get().postDao().deleteById(postId)
                }
            }
            .subscribeOn(Schedulers.io())
            .ignoreElement()
    }

    /**
     * dataType has a default but the parameters after it do not, so a caller who wants to skip it
     * must pass metadata and mentionees by name.
     */
    fun createPostV4(
        targetType: String,
        targetId: String,
        data: JsonObject,
        attachments: List<AmityPostAttachment>?,
        dataType: AmityPost.DataType? = null,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?
    ): Single<AmityPost> {
        // A null dataType becomes a null dataType key in the request. The created post then goes
        // through the same two helper steps as observePost.
        return EkoSocket
            .call(
                Call.create(
                    CreatePostV4Request(
                        targetType = targetType,
                        targetId = targetId,
                        dataType = dataType?.apiKey,
                        data = data,
                        attachments = attachments,
                        metadata = metadata,
                        mentionees = mentionees
                    ),
                    PostCreationConverter()
                )
            )
            .map(PostRepositoryHelper()::attachDataToEkoPost)
            .map(PostRepositoryHelper()::mapToExternalModel)
    }

    /**
     * The same postId and hardDelete values go to both the request and its converter. Unlike
     * fetchPost, no subscribeOn is set here.
     */
    fun deletePost(postId: String, hardDelete: Boolean): Completable {
        return EkoSocket.call(
            Call.create(PostDeleteRequest(postId, hardDelete), PostDeleteConverter(postId, hardDelete))
        ).ignoreElement()
    }

    // Updates the feed type locally first and restores the previous one if the request fails
    fun approvePost(postId: String): Completable {
        // There is no subscribeOn, so the local reads and writes run on whatever thread
        // subscribes.
        val postDao = UserDatabase.get().postDao()
        // Captured by both lambdas and shared across subscriptions to this Completable; each
        // subscription overwrites it when it runs.
        var originFeedType: String? = null
        // fromCallable waits for subscription, so the optimistic write happens only when the
        // Completable is subscribed, not when approvePost is called.
        return Flowable.fromCallable {
            postDao.getByIdNow(postId)?.let {
                originFeedType = it.feedType
            }
            // This write happens even when the post is not stored locally; in that case
            // originFeedType stays null.
            postDao.updateFeedType(postId, AmityFeedType.PUBLISHED.apiKey)
        }.flatMapCompletable {
            // The value emitted by updateFeedType is ignored; it only triggers the request.
            EkoSocket.call(Call.create(PostApproveRequest(postId), PostSingleConverter())).ignoreElement()
        }.doOnError {
            // A forbidden error sets the feed type to "none" rather than restoring the old one.
            // Any other error, including a failure of the local step, falls through to the restore
            // branch.
            if (AmityError.from(it) == AmityError.FORBIDDEN_ERROR) {
                postDao.updateFeedType(postId, "none")
            } else if (!originFeedType.isNullOrEmpty()) {
                // The old value is restored only if one was read and it is not empty. If the post
                // was missing locally, the published value stays.
                postDao.updateFeedType(postId, originFeedType!!)
            }
        }
    }

    // Updates the feed type locally first and restores the previous one if the request fails
    fun declinePost(postId: String): Completable {
        // Mirrors approvePost step for step, except that the optimistic value is DECLINED and the
        // request is a decline.
        val postDao = UserDatabase.get().postDao()
        // Stays null when the post is not stored locally, and in that case no restore happens on
        // error.
        var originFeedType: String? = null
        // The read and the write both run inside the callable, so the old value is read before the
        // optimistic value overwrites it.
        return Flowable.fromCallable {
            postDao.getByIdNow(postId)?.let {
                originFeedType = it.feedType
            }
            // The write happens before the socket call, so local observers see the declined state
            // before the server has answered.
            postDao.updateFeedType(postId, AmityFeedType.DECLINED.apiKey)
        }.flatMapCompletable {
            // Only whether the call succeeds or fails matters; the converted post is dropped.
            EkoSocket.call(Call.create(PostDeclineRequest(postId), PostSingleConverter())).ignoreElement()
        }.doOnError {
            // As in approvePost, a forbidden response sets the feed type to "none" and skips the
            // restore.
            if (AmityError.from(it) == AmityError.FORBIDDEN_ERROR) {
                postDao.updateFeedType(postId, "none")
            } else if (!originFeedType.isNullOrEmpty()) {
                // The non-null assertion holds because the branch runs only when isNullOrEmpty is
                // false.
                postDao.updateFeedType(postId, originFeedType!!)
            }
        }
    }

    /**
     * Blocking lookup on the caller's thread; true only when a row with this id exists in the post
     * table.
     */
    fun hasInLocal(postId: String) = UserDatabase.get().postDao().getByIdNow(postId) != null

    /**
     * The page size for every paged stream in this class, used by both the boundary callbacks and
     * PagingConfig.
     */
    private fun getDefaultPageSize() = 15

    companion object {

        /**
         * As a companion field, one thread serves every PostRepository and every feed, so
         * PagingData mapping from all feeds runs one item after another.
         */
        private val pagingMapExecutor = Executors.newSingleThreadExecutor()

        /**
         * Builds an order-independent key for the post type filter. Types are sorted by apiKey and
         * then joined with no separator, so keys "b" and "a" in either order both give "ab".
         */
        fun getPostTypesString(postTypes: List<AmityPost.DataType>): String {
            // Sorting makes the same set of types always give the same string; without it, the
            // same filter in a different order would give a different key.
            return postTypes.sortedBy {
                it.apiKey
            }.fold(StringBuilder()) { result, item ->
                result.append(item.apiKey)
            }.toString()
        }
    }
}
