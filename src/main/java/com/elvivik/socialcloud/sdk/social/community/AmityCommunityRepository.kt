package com.elvivik.socialcloud.sdk.social.community

import androidx.paging.PagedList

import com.syvavia.ekosdk.internal.usecase.community.DeleteCommunityUseCase
import com.syvavia.ekosdk.internal.usecase.community.GetCommunityUseCase
import com.syvavia.ekosdk.internal.usecase.community.JoinCommunityUseCase
import com.syvavia.ekosdk.internal.usecase.community.LeaveCommunityUseCase
import com.syvavia.ekosdk.internal.usecase.community.RecommendedCommunityQueryUseCase
import com.syvavia.ekosdk.internal.usecase.community.TrendingCommunityQueryUseCase

import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * Each method creates a new use case or builder per call; the repository itself holds no state.
 */
class AmityCommunityRepository {

    /**
     * Search, sort, and filter community
     * @return AmityCommunityQueryWithKeywordBuilder.Builder
     */
    fun getCommunities() = AmityCommunityQueryWithKeywordBuilder.Builder()

    /**
     * [subscribe to event] Community list
     * @return Flowable<PagedList<AmityCommunity>>
     * @see: AmityCommunity
     */
    fun getRecommendedCommunities(): Flowable<PagedList<AmityCommunity>> {
        // Takes no parameters; the returned Flowable emits paged lists of communities for
        // subscribers.
        return RecommendedCommunityQueryUseCase().execute()
    }

    /**
     * Trending communities
     * @return Flowable<PagedList<AmityCommunity>>
     * @see: AmityCommunity
     */
    fun getTrendingCommunities() : Flowable<PagedList<AmityCommunity>> {
        // Like the recommended list, this takes no filter or sort input.
        return TrendingCommunityQueryUseCase().execute()
    }

    /**
     * Join or leave a community
     * @param communityId community id to identify the community
     * @return AmityCommunityParticipation
     * @see: AmityCommunityParticipation
     */
    fun membership(communityId: String) = AmityCommunityParticipation(communityId)

    /**
     * [Subscripe to event] get community by id
     * @param communityId community id to identify the community
     * @return Flowable<AmityCommunity>
     * @see: AmityCommunity
     */
    fun getCommunity(communityId: String) = GetCommunityUseCase().execute(communityId)

    /**
     * Get community's notification settings
     * @param communityId community id to identify the community
     * @return AmityCommunityNotification
     * @see: AmityCommunityNotification
     */
    fun notification(communityId: String) = AmityCommunityNotification(communityId)

    /**
     * Get community category list
     * @return AmityCommunityCategoryQuery.Builder
     * @see: AmityCommunityCategoryQuery.Builder
     */
    fun getCategories() = AmityCommunityCategoryQuery.Builder()

    /**
     * Create community
     * @param displayName community display name
     * @return AmityCommunityWithDisplayNameCreateByAdmin.Builder
     * @see: AmityCommunityWithDisplayNameCreateByAdmin.Builder
     */
    fun createCommunity(displayName: String) =
        AmityCommunityWithDisplayNameCreateByAdmin.Builder(displayName)

    /**
     * Delete community
     * @param communityId community id to identify the community
     * @return Completable
     * @see: Completable
     */
    fun deleteCommunity(communityId: String): Completable {
        // The deletion happens only when the returned Completable is subscribed to.
        return DeleteCommunityUseCase().execute(communityId)
    }

    /**
     * Update community
     * @param communityId community id to identify the community
     * @return AmityCommunityWithCommunityIdByAdminUpdate.Builder
     * @see: AmityCommunityWithCommunityIdByAdminUpdate.Builder
     */
    fun updateCommunity(communityId: String) =
        AmityCommunityWithCommunityIdByAdminUpdate.Builder(communityId)

    /**
     * join community
     * @param communityId community id to identify the community
     * @return Completable
     * @see: Completable
     */
    fun joinCommunity(communityId: String) : Completable {
        // Joining happens only when the returned Completable is subscribed to.
        return JoinCommunityUseCase().execute(communityId)
    }

    /**
     * leave community
     * @param communityId community id to identify the community
     * @return Completable
     * @see: Completable
     */
    fun leaveCommunity(communityId: String) : Completable {
        // Leaving happens only when the returned Completable is subscribed to.
        return LeaveCommunityUseCase().execute(communityId)
    }

    /**
     * Community's moderation
     * @param communityId community id to identify the community
     * @return AmityCommunityModeration
     * @see: AmityCommunityModeration
     */
    fun moderation(communityId: String) = AmityCommunityModeration(communityId)
}
