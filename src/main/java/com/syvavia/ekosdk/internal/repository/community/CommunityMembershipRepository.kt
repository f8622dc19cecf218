/*
 * Reads and changes community membership. The current user's joined state is read straight from
 * the local database. Two member lists are built as paged reactive streams backed by database
 * queries, with a helper that fetches more pages from the server when the local data runs out.
 * Membership, role and ban changes are sent as socket calls that report only completion or
 * failure. The search stream converts each row in two mapping passes, both run on one shared
 * single-thread executor.
 */
package com.syvavia.ekosdk.internal.repository.community

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagedList
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import androidx.paging.rxjava2.flowable

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.elvivik.socialcloud.sdk.core.user.AmityMembershipType
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityMember
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityMembershipFilter
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityMembershipSortOption
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.community.membership.query.AmityCommunityMembership
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.CommunityListQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.CommunityAddRolesRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityAddUsersRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityBanUsersRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityRemoveRolesRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityRemoveUsersRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityUnBanUsersRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.boundarycallback.EkoCommunityMembershipBoundaryCallback
import com.syvavia.ekosdk.internal.repository.community.helper.CommunityMembershipRepositoryHelper

import io.reactivex.Completable
import io.reactivex.Flowable

import java.util.concurrent.Executors

class CommunityMembershipRepository : EkoObjectRepository() {

    /**
     * Reads the current user's row synchronously. A banned user still counts as joined. A missing
     * row, or any membership value other than MEMBER or BANNED, gives false.
     */
    fun isJoined(communityId: String) =
        UserDatabase.get().communityMembershipDao().getByCommunityIdAndUserIdNow(communityId, AmityCoreClient.getUserId())
            ?.let {
                it.communityMembership == AmityMembershipType.MEMBER.apiKey ||
                    it.communityMembership == AmityMembershipType.BANNED.apiKey
            } ?: false

    /**
     * The Pager reads pages of 15 from the database without placeholders.
     * SearchMembershipRxRemoteMediator gets the same filters plus the query-token DAO and loads
     * server pages into the database when the Pager reaches the end of local data.
     */
    @ExperimentalPagingApi
    fun searchCommunityMembershipPagingData(communityId: String, roles: AmityRoles, communityMembership: List<AmityCommunityMembership>?, keyword: String): Flowable<PagingData<AmityCommunityMember>> {
        val config = PagingConfig(
            pageSize = 15,
            enablePlaceholders = false
        )

        val queryTokenDao = UserDatabase.get().queryTokenDao()

        // The null initial key makes loading start from the first page.
        return Pager(config, null, SearchMembershipRxRemoteMediator(communityId, roles, communityMembership, keyword, queryTokenDao)) {
            // The factory is called again each time the Pager needs a fresh source. It must use
            // the same communityId, roles, memberships and keyword as the mediator so that the
            // rows it stores are the rows this query returns.
            UserDatabase.get().communityMembersPagingDao().searchCommunityMembership(communityId, roles, communityMembership, keyword)
        }.flowable
            .map {
                // attach related data first, then convert to the public member model
                val result = it.map(pagingMapExecutor) { communityMemberWithUserEntityItem ->
                    CommunityMembershipRepositoryHelper.attachDataToCommunityMembership(communityMemberWithUserEntityItem)
                }

                result.map(pagingMapExecutor) { item ->
                    CommunityMembershipRepositoryHelper.mapToEkoCommunityMembership(item)
                }
            }
    }

    /**
     * Builds a PagedList stream with the older paging API. The database query and
     * EkoCommunityMembershipBoundaryCallback get the same community, roles and memberships, so
     * server pages fill the same result set. Sorting is passed to the DAO as the option itself and
     * to the callback as its apiKey.
     */
    fun getCommunityMembershipCollection(
        communityId: String,
        roles: List<String>?,
        filter: AmityCommunityMembershipFilter,
        sortBy: AmityCommunityMembershipSortOption
    ): Flowable<PagedList<AmityCommunityMember>> {
        val queryLiveData =
            UserDatabase.get().communityMembershipDao().getMembers(communityId, roles, filter.getMemberships(), sortBy)
        val boundaryCallback = EkoCommunityMembershipBoundaryCallback(
            communityId,
            filter.getMemberships(),
            roles,
            sortBy.apiKey,
            getDefaultPageSize()
        )
        // factoryMapper converts each database row into AmityCommunityMember before the list is
        // wrapped for Rx.
        return createRxCollectionWithBoundaryCallback(
            queryLiveData.map(CommunityMembershipRepositoryHelper.factoryMapper),
            boundaryCallback
        )
    }

    /**
     * This call and the five below follow one pattern. The socket response is parsed by
     * CommunityListQueryConverter, and ignoreElement then discards it, so callers only see
     * completion or the error.
     */
    fun addUsers(communityId: String, userIds: List<String>): Completable {
        val call = Call.create(CommunityAddUsersRequest(communityId, userIds), CommunityListQueryConverter())
        return EkoSocket.call(call).ignoreElement()
    }

    fun removeUsers(communityId: String, userIds: List<String>): Completable {
        val call = Call.create(CommunityRemoveUsersRequest(communityId, userIds), CommunityListQueryConverter())
        return EkoSocket.call(call).ignoreElement()
    }

    fun addRoles(communityId: String, roles: List<String>, userIds: List<String>): Completable {
        val call = Call.create(CommunityAddRolesRequest(communityId, roles, userIds), CommunityListQueryConverter())
        return EkoSocket.call(call).ignoreElement()
    }

    fun removeRoles(communityId: String, roles: List<String>, userIds: List<String>): Completable {
        val call = Call.create(CommunityRemoveRolesRequest(communityId, roles, userIds), CommunityListQueryConverter())
        return EkoSocket.call(call).ignoreElement()
    }

    fun banUsers(communityId: String, users: List<String>): Completable {
        val call = Call.create(CommunityBanUsersRequest(communityId, users), CommunityListQueryConverter())
        return EkoSocket.call(call).ignoreElement()
    }

    fun unbanUsers(communityId: String, users: List<String>): Completable {
        val call = Call.create(CommunityUnBanUsersRequest(communityId, users), CommunityListQueryConverter())
        return EkoSocket.call(call).ignoreElement()
    }

    /**
     * Happens to match the search pageSize of 15. Changing one does not change the other.
     */
    private fun getDefaultPageSize() = 15

    private companion object {
        /**
         * One worker thread is shared by every instance and every search stream. Mapping work from
         * streams running at the same time is queued behind each other's.
         */
        private val pagingMapExecutor = Executors.newSingleThreadExecutor()
    }
}
