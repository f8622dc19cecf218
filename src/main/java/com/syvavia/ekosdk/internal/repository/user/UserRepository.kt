/*
 * Serves user data, follow relationships and follow counts by sending requests over EkoSocket and
 * reading results back from UserDatabase, so callers observe local rows rather than server
 * replies. Lists come in two forms: PagedList flows built from a DAO data source plus a boundary
 * callback, and PagingData flows built by a Pager whose remote mediator fills the database while a
 * fresh paging source reads it. Accepting, declining, removing a follower and unfollowing first
 * write the expected status locally, then call the server, adjust the current user's cached counts
 * on success and set the status back on failure. The three PagingData flows map rows to public
 * models on one shared single-thread executor.
 */
package com.syvavia.ekosdk.internal.repository.user

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagedList
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import androidx.paging.rxjava2.flowable

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.error.AmityError
import com.elvivik.socialcloud.sdk.core.user.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatus
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter
import com.elvivik.socialcloud.sdk.core.user.AmityMyFollowInfo
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.elvivik.socialcloud.sdk.core.user.AmityUserFollowInfo
import com.elvivik.socialcloud.sdk.core.user.AmityUserSortOption
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.FollowConverter
import com.syvavia.ekosdk.internal.api.socket.call.FollowInfoConverter
import com.syvavia.ekosdk.internal.api.socket.call.UserQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.AcceptFollowRequest
import com.syvavia.ekosdk.internal.api.socket.request.DeclineFollowRequest
import com.syvavia.ekosdk.internal.api.socket.request.GetFollowInfoRequest
import com.syvavia.ekosdk.internal.api.socket.request.RemoveFollowerRequest
import com.syvavia.ekosdk.internal.api.socket.request.RequestFollowRequest
import com.syvavia.ekosdk.internal.api.socket.request.UnfollowRequest
import com.syvavia.ekosdk.internal.api.socket.request.UserGetRequest
import com.syvavia.ekosdk.internal.api.socket.request.UserUpdateRequest
import com.syvavia.ekosdk.internal.data.EkoDatabase
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.boundarycallback.FollowersBoundaryCallback
import com.syvavia.ekosdk.internal.data.boundarycallback.FollowingsBoundaryCallback
import com.syvavia.ekosdk.internal.data.boundarycallback.UserBoundaryCallback
import com.syvavia.ekosdk.internal.data.model.EkoUserFlag
import com.syvavia.ekosdk.internal.repository.user.follow.FollowerRxRemoteMediator
import com.syvavia.ekosdk.internal.repository.user.follow.FollowingRxRemoteMediator
import com.syvavia.ekosdk.internal.repository.user.helper.MapToUserFollowStatusModelHelper
import com.syvavia.ekosdk.internal.repository.user.helper.MapToUserModelHelper
import com.syvavia.ekosdk.internal.repository.user.helper.RegisterDeviceManager
import com.syvavia.ekosdk.internal.repository.user.helper.UserRepositoryHelper
import com.syvavia.ekosdk.internal.util.RxEko

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.CompletableSubject

import java.util.concurrent.Executors

/**
 * All [AmityUser] related logics are encapsulated within this class. Data is requested over the
 * socket and read back from the local database, either as paged collections or as Flowables
 * that follow changes in the local database.
 */
@Suppress("DeferredResultUnused")
internal class UserRepository : EkoObjectRepository() {

    fun getUserPagedList(keyword: String, sortBy: AmityUserSortOption): Flowable<PagedList<AmityUser>> {

        // The factory yields local rows filtered by keyword and ordered by sortBy, so the list
        // shows what is already cached before any page arrives.
        val dataSourceFactory = UserDatabase.get().userDao().getDataSource(keyword, sortBy)

        // The callback gets the sort option's apiKey rather than the enum, plus the shared page
        // size of 15.
        val boundaryCallback = UserBoundaryCallback(keyword, sortBy.apiKey, getDefaultPageSize())

        // Rows are mapped to AmityUser inside the factory, so every page the PagedList loads is
        // already in public form.
        return createRxCollectionWithBoundaryCallback(dataSourceFactory.map(MapToUserModelHelper()), boundaryCallback)
    }

    @ExperimentalPagingApi
    fun getUserPagingData(
        keyword: String,
        sortBy: AmityUserSortOption
    ): Flowable<PagingData<AmityUser>> {
        // The Pager asks UserRxRemoteMediator to load pages into the database while a paging
        // source from the factory lambda reads them; Paging builds a new source from the lambda
        // after each invalidation, so it must return a new instance every time.
        return Pager(
            config = PagingConfig(
                pageSize = getDefaultPageSize(),
                enablePlaceholders = false
            ),
            remoteMediator = UserRxRemoteMediator(
                keyword,
                sortBy.apiKey,
                UserDatabase.get().userQueryTokenDao()
            ),
            pagingSourceFactory = {
                UserDatabase.get().userDao().getPagingSource(
                    keyword,
                    sortBy
                )
            }
        ).flowable.map { pagingData ->
            pagingData.map(pagingMapExecutor) {
                // Mapping runs on pagingMapExecutor, not on the thread delivering pages, and a new
                // helper is created for each item.
                MapToUserModelHelper().apply(it)
            }
        }
    }

    /**
     * Combines fetchUser and observeUser: the socket call is created but its result is not part of
     * the returned stream, which emits the local row each time it changes.
     */
    @Deprecated(message = "Use observe and fetch instead")
    fun getUser(userId: String): Flowable<AmityUser> {
        val userDao = UserDatabase.get().userDao()

        val request = UserGetRequest(listOf(userId))
        val converter = UserQueryConverter()
        EkoSocket.call(Call.create(request, converter))

        // Each entity from the DAO passes through attachDataAndMapToExternal before it reaches the
        // caller.
        return userDao.getById(userId).map(UserRepositoryHelper()::attachDataAndMapToExternal)
    }

    /**
     * Reads only the local database and sends no request; pair it with fetchUser to have the row
     * refreshed.
     */
    fun observeUser(userId: String): Flowable<AmityUser> {
        val userDao = UserDatabase.get().userDao()
        return userDao.getById(userId).map(UserRepositoryHelper()::attachDataAndMapToExternal)
    }

    /**
     * The converted reply is dropped by ignoreElement, so callers only learn whether the request
     * succeeded or failed.
     */
    fun fetchUser(userId: String): Completable {
        val request = UserGetRequest(listOf(userId))
        val converter = UserQueryConverter()
        return EkoSocket.call(Call.create(request, converter))
            .ignoreElement()
    }

    /**
     * Local-only read of the flag row; no server request is made here.
     */
    fun getUserFlag(userId: String): Flowable<EkoUserFlag> {
        val userFlagDao = UserDatabase.get().userFlagDao()
        return userFlagDao.getById(userId)
    }

    /**
     * All option fields go into one UserUpdateRequest; after the reply, the deferred getUser sends
     * another user request and the Single succeeds with the first local row it emits.
     */
    fun updateUser(userId: String, option: UserUpdateOption): Single<AmityUser> {
        val request = UserUpdateRequest(userId, option.displayName, option.roles, option.metadata, option.avatarFileId, option.avatarCustomUrl,
                option.description)
        val converter = UserQueryConverter()

        return EkoSocket
                .call(Call.create(request, converter))
                .flatMap {
                    // Single.defer postpones building the getUser stream until the update reply
                    // has arrived.
                    Single.defer { getUser(userId).firstOrError() }
                }
    }

    fun login(userId: String, displayName: String?, authToken: String?): Completable {
        // The chain below is subscribed at once, so login starts whether or not the caller
        // subscribes; the subject hands its completion or error to later subscribers too.
        val result = CompletableSubject.create()
        val values = RegisterDeviceManager(userId, displayName, authToken)

        EkoDatabase.get().apiKeyDao().currentApiKey
            .flatMapSingle {
                // Registration uses the stored API key; the chain continues only once register
                // succeeds.
                values.register(apiKey = it.apiKey)
            }
            .doOnSuccess {
                // The user fetch is started as a side effect after registration; its return value
                // is not used by the chain.
                EkoSocket.rpc(UserGetRequest(listOf(userId)))
            }
            .flatMapMaybe {
                // restart decides the outcome: an element lets login complete, an error fails it.
                values.restart()
            }
            .doOnError(RxEko.CATCH_UNAUTHORIZED_ERROR_CONSUMER)
            .doOnError(RxEko.LOG_ERROR_CONSUMER)
            .switchIfEmpty(Maybe.never())
            .ignoreElement()
            .subscribeOn(Schedulers.io())
            .subscribe(result)

        // hide keeps callers from casting back to the subject and completing it themselves.
        return result.hide()
    }

    /**
     * Unlike the other follow actions this writes nothing locally first; the status comes from the
     * first follow in the reply, and a null or empty follows list makes the Single fail.
     */
    fun requestFollow(userId: String): Single<AmityFollowStatus> {
        val request = RequestFollowRequest(userId)
        val converter = FollowConverter()
        return EkoSocket.call(Call.create(request, converter))
            .map {
                val followUpdate = it.follows!!.first()
                AmityFollowStatus.enumOf(followUpdate.status)
            }
    }

    /**
     * Optimistic update: the follower row is set to ACCEPTED first, and concatWith starts the
     * server call only after that write finishes. On failure the row becomes NONE when the server
     * reports ITEM_NOT_FOUND and PENDING otherwise; doOnError still passes the error to the
     * subscriber.
     */
    fun acceptFollow(userId: String): Completable {
        return Completable.fromAction {
            UserDatabase.get().followDao()
                .updateFollower(userId, AmityFollowStatus.ACCEPTED.apiKey)
        }
            .concatWith(
                EkoSocket.call(Call.create(
                    AcceptFollowRequest(userId),
                    FollowConverter()
                ))
                    .flatMapCompletable {
                        val followCountDao = UserDatabase.get().followCountDao()
                        val clientId = AmityCoreClient.getUserId()
                        val followCount =
                            followCountDao.getByIdNow(clientId)
                        // Counts change only when the cached row exists and the value is non-null
                        // and not negative; for example followerCount 4 becomes 5.
                        if (followCount != null && followCount.followerCount != null && followCount.followerCount!! >= 0) {
                            followCountDao.updateFollowerCount(
                                clientId,
                                followCount.followerCount!! + 1
                            )
                        }
                        // The accepted request leaves the pending count, so for example
                        // pendingCount 2 becomes 1.
                        if (followCount != null && followCount.pendingCount != null && followCount.pendingCount!! >= 0) {
                            followCountDao.updatePendingCount(
                                clientId,
                                followCount.pendingCount!! - 1
                            )
                        }
                        Completable.complete()
                    }
                    .doOnError {
                        if (AmityError.from(it) == AmityError.ITEM_NOT_FOUND) {
                            UserDatabase.get().followDao()
                                .updateFollower(userId, AmityFollowStatus.NONE.apiKey)
                        } else {
                            UserDatabase.get().followDao()
                                .updateFollower(userId, AmityFollowStatus.PENDING.apiKey)
                        }
                    }
            )
    }

    /**
     * Same pattern as acceptFollow with NONE written first; on success only pendingCount drops,
     * for example 3 to 2. ITEM_NOT_FOUND keeps NONE, while any other error restores PENDING.
     */
    fun declineFollow(userId: String): Completable {
        return Completable.fromAction {
            UserDatabase.get().followDao()
                .updateFollower(userId, AmityFollowStatus.NONE.apiKey)
        }
            .concatWith(
                EkoSocket.call(
                    Call.create(
                        DeclineFollowRequest(userId),
                        FollowConverter()
                    )
                ).flatMapCompletable {
                    val followCountDao =
                        UserDatabase.get().followCountDao()
                    val clientId = AmityCoreClient.getUserId()
                    val followCount =
                        followCountDao.getByIdNow(clientId)
                    if (followCount != null && followCount.pendingCount != null && followCount.pendingCount!! >= 0) {
                        followCountDao.updatePendingCount(
                            clientId,
                            followCount.pendingCount!! - 1
                        )
                    }
                    Completable.complete()
                }
                    .doOnError {
                        if (AmityError.from(it) == AmityError.ITEM_NOT_FOUND) {
                            UserDatabase.get().followDao()
                                .updateFollower(userId, AmityFollowStatus.NONE.apiKey)
                        } else {
                            UserDatabase.get().followDao()
                                .updateFollower(userId, AmityFollowStatus.PENDING.apiKey)
                        }
                    }
            )
    }

    /**
     * Sets the follower row to NONE before the call and lowers followerCount on success, for
     * example 10 to 9; an error other than ITEM_NOT_FOUND puts the row back to ACCEPTED.
     */
    fun removeFollower(userId: String): Completable {
        return Completable.fromAction {
            UserDatabase.get().followDao()
                .updateFollower(userId, AmityFollowStatus.NONE.apiKey)
        }
            .concatWith(
                EkoSocket.call(
                    Call.create(
                        RemoveFollowerRequest(userId),
                        FollowConverter()
                    )
                )
                    .flatMapCompletable {
                        val followCountDao =
                            UserDatabase.get().followCountDao()
                        val clientId = AmityCoreClient.getUserId()
                        val followCount =
                            followCountDao.getByIdNow(clientId)
                        if (followCount != null && followCount.followerCount != null && followCount.followerCount!! >= 0) {
                            followCountDao.updateFollowerCount(
                                clientId,
                                followCount.followerCount!! - 1
                            )
                        }
                        Completable.complete()
                    }
                    .doOnError {
                        if (AmityError.from(it) == AmityError.ITEM_NOT_FOUND) {
                            UserDatabase.get().followDao()
                                .updateFollower(userId, AmityFollowStatus.NONE.apiKey)
                        } else {
                            UserDatabase.get().followDao()
                                .updateFollower(userId, AmityFollowStatus.ACCEPTED.apiKey)
                        }
                    }
            )
    }

    /**
     * Works on the following side through updateFollowing rather than updateFollower and lowers
     * followingCount on success, for example 7 to 6; an error other than ITEM_NOT_FOUND restores
     * ACCEPTED.
     */
    fun unfollow(userId: String): Completable {
        return Completable.fromAction {
            UserDatabase.get().followDao()
                .updateFollowing(userId, AmityFollowStatus.NONE.apiKey)
        }
            .concatWith(
                EkoSocket.call(Call.create(
                    UnfollowRequest(userId),
                    FollowConverter()
                ))
                    .flatMapCompletable {
                        val followCountDao =
                            UserDatabase.get().followCountDao()
                        val clientId = AmityCoreClient.getUserId()
                        val followCount =
                            followCountDao.getByIdNow(clientId)
                        if (followCount != null && followCount.followingCount != null && followCount.followingCount!! >= 0) {
                            followCountDao.updateFollowingCount(
                                clientId,
                                followCount.followingCount!! - 1
                            )
                        }
                        Completable.complete()
                    }
                    .doOnError {
                        if (AmityError.from(it) == AmityError.ITEM_NOT_FOUND) {
                            UserDatabase.get().followDao()
                                .updateFollowing(userId, AmityFollowStatus.NONE.apiKey)
                        } else {
                            UserDatabase.get().followDao()
                                .updateFollowing(userId, AmityFollowStatus.ACCEPTED.apiKey)
                        }
                    }
            )
    }

    /**
     * Local counts are keyed by the current user's id from AmityCoreClient, while the request
     * carries null instead of an id; the stream emits whenever that count row changes.
     */
    fun getMyFollowInfo(): Flowable<AmityMyFollowInfo> {
        val myUserId = AmityCoreClient.getUserId()
        val followCountDao = UserDatabase.get().followCountDao()

        val request = GetFollowInfoRequest(null)
        val converter = FollowInfoConverter()
        EkoSocket.call(Call.create(request, converter))

        return followCountDao.getById(myUserId).map(UserRepositoryHelper()::attachMyFollowInfoDataAndMapToExternal)
    }

    fun getUserFollowInfo(userId: String): Flowable<AmityUserFollowInfo> {
        val myUserId = AmityCoreClient.getUserId()
        val followDao = UserDatabase.get().followDao()
        val followCountDao =  UserDatabase.get().followCountDao()

        val request = GetFollowInfoRequest(userId)
        val converter = FollowInfoConverter()
        EkoSocket.call(Call.create(request, converter))

        // combineLatest emits only after both the relationship row from the current user to userId
        // and userId's count row have emitted once, then rebuilds the result whenever either
        // changes.
        return Flowable.combineLatest(
            followDao.getUserFollowById(myUserId, userId),
            followCountDao.getById(userId),
            { followEntity, followCountEntity ->
                val userFollowStatus = UserRepositoryHelper()
                    .attachDataAndMapToExternal(followEntity)
                UserRepositoryHelper()
                    .attachUserFollowInfoDataAndMapToExternal(userFollowStatus, followCountEntity)
            }
        )
    }

    /**
     * Same shape as getUserPagedList, built on followings rows narrowed by filter and mapped with
     * MapToUserFollowStatusModelHelper.
     */
    fun getFollowingsPagedList(
        userId: String,
        filter: AmityFollowStatusFilter
    ): Flowable<PagedList<AmityFollowRelationship>> {
        val dataSourceFactory = UserDatabase.get().followDao().getFollowingsDataSource(userId, filter)

        val boundaryCallback = FollowingsBoundaryCallback(userId, filter, getDefaultPageSize())

        return createRxCollectionWithBoundaryCallback(
                dataSourceFactory.map(MapToUserFollowStatusModelHelper()),
                boundaryCallback
            )
    }

    /**
     * The follow mediators use queryTokenDao, whereas user paging uses userQueryTokenDao.
     */
    @ExperimentalPagingApi
    fun getFollowingsPagingData(
        userId: String,
        filter: AmityFollowStatusFilter
    ): Flowable<PagingData<AmityFollowRelationship>> {
        return Pager(
            config = PagingConfig(
                pageSize = getDefaultPageSize(),
                enablePlaceholders = false
            ),
            remoteMediator = FollowingRxRemoteMediator(
                userId,
                filter,
                UserDatabase.get().queryTokenDao()
            ),
            pagingSourceFactory = {
                UserDatabase.get().followDao().getFollowingsPagingSource(
                    userId,
                    filter
                )
            }
        ).flowable.map { pagingData ->
            pagingData.map(pagingMapExecutor) {
                UserRepositoryHelper().attachDataAndMapToExternal(it)
            }
        }
    }

    /**
     * Mirror of getFollowingsPagedList over follower rows, paired with FollowersBoundaryCallback.
     */
    fun getFollowersPagedList(
        userId: String,
        filter: AmityFollowStatusFilter
    ): Flowable<PagedList<AmityFollowRelationship>> {

        val dataSourceFactory = UserDatabase.get().followDao().getFollowersDataSource(userId, filter)

        val boundaryCallback = FollowersBoundaryCallback(userId, filter, getDefaultPageSize())

        return createRxCollectionWithBoundaryCallback(
                dataSourceFactory.map(MapToUserFollowStatusModelHelper()),
                boundaryCallback
            )
    }

    /**
     * Mirror of getFollowingsPagingData over follower rows, driven by FollowerRxRemoteMediator.
     */
    @ExperimentalPagingApi
    fun getFollowersPagingData(
        userId: String,
        filter: AmityFollowStatusFilter
    ): Flowable<PagingData<AmityFollowRelationship>> {
        return Pager(
            config = PagingConfig(
                pageSize = getDefaultPageSize(),
                enablePlaceholders = false
            ),
            remoteMediator = FollowerRxRemoteMediator(
                userId,
                filter,
                UserDatabase.get().queryTokenDao()
            ),
            pagingSourceFactory = {
                UserDatabase.get().followDao().getFollowersPagingSource(
                    userId,
                    filter
                )
            }
        ).flowable.map { pagingData ->
            pagingData.map(pagingMapExecutor) {
                UserRepositoryHelper().attachDataAndMapToExternal(it)
            }
        }
    }

    /**
     * Synchronous check that is true only when a user row with this id is already stored; it never
     * contacts the server.
     */
    fun hasInLocal(userId: String): Boolean {
        return UserDatabase.get().userDao().getByIdNow(userId) != null
    }

    /**
     * Passed to every boundary callback and PagingConfig in this class, so changing it changes the
     * page size of all user and follow lists.
     */
    private fun getDefaultPageSize() = 15

    /**
     * Being a companion, the executor exists once per loaded class rather than once per repository
     * instance.
     */
    private companion object {
        // One mapping thread shared by every PagingData flow in this class.
        val pagingMapExecutor = Executors.newSingleThreadExecutor()
    }
}
