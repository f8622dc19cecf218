/*
 * Serves community data by sending create, update, delete, join and leave requests over EkoSocket
 * and reading communities, collections and post counts from the local UserDatabase. Each socket
 * write pairs a request object with a converter in Call.create. Create and update results pass
 * through CommunityRepositoryHelper.singleRequestMapper to become an AmityCommunity. The three
 * paged collections follow one pattern: a DAO DataSource.Factory is mapped to models with
 * factoryMapper, then mapped through a boundary callback built with a fresh PublishSubject and the
 * default page size, and handed to createRxCollectionWithBoundaryCallback.
 */
package com.syvavia.ekosdk.internal.repository.community

import androidx.paging.DataSource
import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityFilter
import com.elvivik.socialcloud.sdk.social.community.AmityCommunitySortOption
import com.elvivik.socialcloud.sdk.social.feed.AmityFeedType
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.CommunityDeleteConverter
import com.syvavia.ekosdk.internal.api.socket.call.CommunityListQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.CommunityCreateByAdminRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityCreateRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityDeleteByIdRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityGetByIdRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityJoinRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityLeaveRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityUpdateByAdminRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityUpdateRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.boundarycallback.EkoCommunityBoundaryCallback
import com.syvavia.ekosdk.internal.data.boundarycallback.EkoRecommendedCommunityBoundaryCallback
import com.syvavia.ekosdk.internal.data.boundarycallback.EkoTrendingCommunityBoundaryCallback
import com.syvavia.ekosdk.internal.entity.CommunityEntity
import com.syvavia.ekosdk.internal.entity.FeedEntity
import com.syvavia.ekosdk.internal.repository.community.helper.CommunityRepositoryHelper
import com.google.gson.JsonObject

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

/**
 * createRxCollectionWithBoundaryCallback, used by the three collection methods, is inherited from
 * EkoObjectRepository.
 */
class CommunityRepository : EkoObjectRepository() {


    /**
     * Passes every argument unchanged into CommunityCreateRequest, nulls included, in parameter
     * order. CommunityListQueryConverter handles the socket response, and singleRequestMapper
     * turns the converted result into the single AmityCommunity emitted by the Single.
     */
    fun createCommunity(
            displayName: String,
            description: String?,
            categoryIds: List<String>?,
            isPublic: Boolean?,
            metadata: JsonObject?,
            userIds: List<String>?,
            avatarFileId: String?,
            needApprovalOnPostCreation: Boolean?
    ): Single<AmityCommunity> {
        return EkoSocket.call(
                Call.create(
                        CommunityCreateRequest(
                                displayName,
                                description,
                                categoryIds,
                                isPublic,
                                metadata,
                                userIds,
                                avatarFileId,
                                needApprovalOnPostCreation
                        ),
                        CommunityListQueryConverter()
                )
        )
                .map(CommunityRepositoryHelper.singleRequestMapper)
    }

    /**
     * Unlike createCommunity, this request carries isOfficial and onlyAdminCanPost and has no
     * needApprovalOnPostCreation. The arguments reach CommunityCreateByAdminRequest in parameter
     * order.
     */
    fun createCommunityByAdmin(
        displayName: String,
        description: String?,
        isOfficial: Boolean?,
        isPublic: Boolean?,
        onlyAdminCanPost: Boolean?,
        categoryIds: List<String>?,
        metadata: JsonObject?,
        userIds: List<String>?,
        avatarFileId: String?
    ): Single<AmityCommunity> {
        return EkoSocket.call(
            Call.create(
                CommunityCreateByAdminRequest(
                    displayName,
                    description,
                    isOfficial,
                    isPublic,
                    onlyAdminCanPost,
                    categoryIds,
                    metadata,
                    userIds,
                    avatarFileId
                ),
                CommunityListQueryConverter()
            )
        ).map(CommunityRepositoryHelper.singleRequestMapper)
    }


    /**
     * Passes the same keyword, categoryId, filter, sortBy and isDeleted both to the local query in
     * getAllCommunity and to EkoCommunityBoundaryCallback. Changing one without the other would
     * make the callback's pages differ from the rows the factory reads.
     */
    fun getCommunityCollection(
            keyword: String,
            categoryId: String,
            filter: AmityCommunityFilter,
            sortBy: AmityCommunitySortOption,
            isDeleted: Boolean?
    ): Flowable<PagedList<AmityCommunity>> {
        val factory = getAllCommunity(keyword, categoryId, filter, sortBy, isDeleted)
                .map(CommunityRepositoryHelper.factoryMapper)
        // A new subject is made for each collection, so no two collections share one. Within this
        // method it is only handed to the callback.
        val subject = PublishSubject.create<Boolean>()
        val callback = EkoCommunityBoundaryCallback(keyword, categoryId, filter, sortBy, isDeleted,
                getDefaultPageSize(), subject)

        // The boundary callback also serves as the item mapper of the factory
        return createRxCollectionWithBoundaryCallback(factory.map(callback), callback)
    }

    /**
     * Takes no filter arguments. The DAO's recommended query alone decides which rows appear, and
     * the callback gets only the page size and subject.
     */
    fun getRecommendedCommunities(): Flowable<PagedList<AmityCommunity>> {
        val factory = UserDatabase.get().communityDao()
            .getRecommendedCommunityCollection()
            .map(CommunityRepositoryHelper.factoryMapper)
        val subject = PublishSubject.create<Boolean>()
        val callback = EkoRecommendedCommunityBoundaryCallback(getDefaultPageSize(), subject)
        return createRxCollectionWithBoundaryCallback(factory.map(callback), callback)
    }

    /**
     * Built the same way as getRecommendedCommunities, but uses the trending DAO query and
     * EkoTrendingCommunityBoundaryCallback.
     */
    fun getTrendingCommunities(): Flowable<PagedList<AmityCommunity>> {
        val factory = UserDatabase.get().communityDao()
            .getTrendingCommunityCollection()
            .map(CommunityRepositoryHelper.factoryMapper)
        val subject = PublishSubject.create<Boolean>()
        val callback = EkoTrendingCommunityBoundaryCallback(getDefaultPageSize(), subject)
        return createRxCollectionWithBoundaryCallback(factory.map(callback), callback)
    }

    /**
     * The returned Flowable comes from the local DAO row for communityId, mapped by queryMapper.
     * It emits whenever that DAO source emits.
     */
    fun getCommunity(communityId: String): Flowable<AmityCommunity> {
        val dao = UserDatabase.get().communityDao()
        EkoSocket.call(Call.create(CommunityGetByIdRequest(communityId), CommunityListQueryConverter()))

        return dao.getByCommunityId(communityId)
                .map(CommunityRepositoryHelper.queryMapper)
    }

    /**
     * CommunityDeleteConverter is given the id alongside the request. ignoreElement drops the
     * converted value, so callers only see completion or the error from the socket call.
     */
    fun deleteCommunity(communityId: String): Completable {
        return EkoSocket.call(
                Call.create(
                        CommunityDeleteByIdRequest(communityId),
                        CommunityDeleteConverter(communityId)
                )
        )
                .ignoreElement()
    }

    fun updateCommunity(
            communityId: String,
            displayName: String?,
            description: String?,
            categoryIds: List<String>?,
            isPublic: Boolean?,
            metadata: JsonObject?,
            avatarFileId: String?,
            needApprovalOnPostCreation: Boolean?
    ): Single<AmityCommunity> {
        // CommunityUpdateRequest takes isPublic before categoryIds, which is the reverse of this
        // method's parameter order. Keep that swap if either signature changes, or the two values
        // land in the wrong fields.
        return EkoSocket.call(Call.create(CommunityUpdateRequest(communityId, displayName,
                description, isPublic, categoryIds,
                metadata, avatarFileId, needApprovalOnPostCreation), CommunityListQueryConverter()))
                .map(CommunityRepositoryHelper.singleRequestMapper)
    }

    /**
     * This is the admin counterpart of updateCommunity. It adds isOfficial and onlyAdminCanPost
     * and drops needApprovalOnPostCreation, and its arguments reach CommunityUpdateByAdminRequest
     * in parameter order.
     */
    fun updateCommunityByAdmin(
        communityId: String,
        displayName: String?,
        description: String?,
        isOfficial: Boolean?,
        isPublic: Boolean?,
        onlyAdminCanPost: Boolean?,
        categoryIds: List<String>?,
        metadata: JsonObject?,
        avatarFileId: String?
    ): Single<AmityCommunity> {
        return EkoSocket.call(
            Call.create(
                CommunityUpdateByAdminRequest(
                    communityId,
                    displayName,
                    description,
                    isOfficial,
                    isPublic,
                    onlyAdminCanPost,
                    categoryIds,
                    metadata,
                    avatarFileId
                ),
                CommunityListQueryConverter()
            )
        )
            .map(CommunityRepositoryHelper.singleRequestMapper)
    }

    /**
     * Uses the same list converter as the create and update calls, but ignoreElement discards the
     * converted community. Only success or failure reaches the caller.
     */
    fun joinCommunity(communityId: String): Completable {
        return EkoSocket.call(Call.create(CommunityJoinRequest(communityId), CommunityListQueryConverter()))
                .ignoreElement()
    }

    /**
     * Mirrors joinCommunity, with CommunityLeaveRequest in place of the join request.
     */
    fun leaveCommunity(communityId: String): Completable {
        return EkoSocket.call(Call.create(CommunityLeaveRequest(communityId), CommunityListQueryConverter()))
                .ignoreElement()
    }

    /**
     * Reads the local feed record keyed by targetId and the feed type's apiKey. It emits that
     * record's postCount each time the DAO emits.
     */
    fun getPostCount(targetId: String, feedType: AmityFeedType): Flowable<Int> {
        return UserDatabase.get()
            .feedDao()
            .getCommunityFeed(targetId, feedType.apiKey)
            .map(FeedEntity::postCount)
    }

    /**
     * Chooses one of six DAO queries. The filter picks the member, non-member or unrestricted
     * family, and an empty categoryId picks the keyword-only query over the category one. For
     * example, NOT_MEMBER with categoryId "c1" calls getAllByCategoryIdForNonMember.
     */
    private fun getAllCommunity(keyword: String, categoryId: String, filter: AmityCommunityFilter, sortBy: AmityCommunitySortOption, isDeleted: Boolean?): DataSource.Factory<Int, CommunityEntity> {
        val dao = UserDatabase.get().communityDao()
        return when (filter) {
            AmityCommunityFilter.MEMBER -> {
                if (categoryId.isEmpty()) {
                    dao.getAllByKeywordForMember(keyword, sortBy, isDeleted)
                } else {
                    dao.getAllByCategoryIdForMember(keyword, categoryId, sortBy, isDeleted)
                }
            }
            AmityCommunityFilter.NOT_MEMBER -> {
                if (categoryId.isEmpty()) {
                    dao.getAllByKeywordForNonMember(keyword, sortBy, isDeleted)
                } else {
                    dao.getAllByCategoryIdForNonMember(keyword, categoryId, sortBy, isDeleted)
                }
            }
            else -> {
                if (categoryId.isEmpty()) {
                    dao.getAllByKeyword(keyword, sortBy, isDeleted)
                } else {
                    dao.getAllByCategoryId(keyword, categoryId, sortBy, isDeleted)
                }
            }
        }
    }

    /**
     * Runs the lookup synchronously on the calling thread. It returns true only when a local row
     * with this id exists.
     */
    fun hasInLocal(communityId: String): Boolean = UserDatabase.get().communityDao().getByIdNow(communityId) != null

    /**
     * Each of the three boundary callbacks gets this page size of 15.
     */
    private fun getDefaultPageSize(): Int = 15

}
