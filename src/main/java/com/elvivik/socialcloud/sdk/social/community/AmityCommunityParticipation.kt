/*
 * Handles the current user's membership of one community and that community's member list. Each
 * action builds a new use case for the fixed community id and returns its Completable.
 */
package com.elvivik.socialcloud.sdk.social.community

import com.syvavia.ekosdk.internal.usecase.channel.RemoveUsersCommunityParticipationUseCase
import com.syvavia.ekosdk.internal.usecase.community.JoinCommunityUseCase
import com.syvavia.ekosdk.internal.usecase.community.LeaveCommunityUseCase
import io.reactivex.Completable

/**
 * The current user's membership of a community, and its members: joining, leaving, removing
 * members and searching them.
 */
class AmityCommunityParticipation internal constructor(private val communityId: String) {

    fun join(): Completable = JoinCommunityUseCase().execute(communityId)

    fun leave(): Completable = LeaveCommunityUseCase().execute(communityId)

    fun removeMembers(userIds: List<String>): Completable =
        RemoveUsersCommunityParticipationUseCase().execute(communityId, userIds)

    /**
     * Returns a builder, not results: the community id and keyword are already set, and the caller
     * still finishes and builds the search.
     */
    fun searchMembers(keyword: String): AmityCommunityMemberSearch.Builder =
        AmityCommunityMemberSearch.Builder(communityId, keyword)
}
