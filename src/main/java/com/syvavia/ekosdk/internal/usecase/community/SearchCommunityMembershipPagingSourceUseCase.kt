/*
 * Searches a community's members by keyword and streams the results as PagingData rather than
 * PagedList. It delegates to a membership repository built on each call.
 */
package com.syvavia.ekosdk.internal.usecase.community

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData

import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityMember
import com.syvavia.ekosdk.community.membership.query.AmityCommunityMembership
import com.syvavia.ekosdk.internal.repository.community.CommunityMembershipRepository

import io.reactivex.Flowable

internal class SearchCommunityMembershipPagingSourceUseCase {

    /**
     * This Paging opt-in marker propagates the opt-in requirement to every caller of execute.
     */
    @ExperimentalPagingApi
    fun execute(
        communityId: String,
        roles: AmityRoles,
        communityMembership: List<AmityCommunityMembership>?,
        keyword: String
    ): Flowable<PagingData<AmityCommunityMember>> {
        // Unlike the member list query, no id check happens here. communityMembership may be null
        // and keyword is forwarded as given.
        return CommunityMembershipRepository().searchCommunityMembershipPagingData(communityId, roles, communityMembership, keyword)
    }
}
