/*
 * Describes a paged keyword search over one community's members, narrowed by roles and membership
 * states. The Builder takes the community id and keyword up front. Roles default to a no-argument
 * AmityRoles and the membership filter to null. getPagingData passes these values unchanged to the
 * search use case.
 */
package com.elvivik.socialcloud.sdk.social.community

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData

import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.syvavia.ekosdk.community.membership.query.AmityCommunityMembership
import com.syvavia.ekosdk.internal.usecase.community.SearchCommunityMembershipPagingSourceUseCase

import io.reactivex.Flowable

class AmityCommunityMemberSearch(
    private val communityId: String,
    private val roles: AmityRoles,
    private val communityMembership: List<AmityCommunityMembership>?,
    private val keyword: String
) {
  @ExperimentalPagingApi
  fun getPagingData(): Flowable<PagingData<AmityCommunityMember>> {
    // Each call builds a new use case instance.
    return SearchCommunityMembershipPagingSourceUseCase()
        .execute(communityId, roles, communityMembership, keyword)
  }

  class Builder constructor(
      private val communityId: String,
      private val keyword: String,
  ) {
    private var communityMembership: List<AmityCommunityMembership>? = null
    private var roles: AmityRoles = AmityRoles()

    /**
     * The last call wins; if it is never called, null reaches the search.
     */
    fun membershipFilter(communityMembership: List<AmityCommunityMembership>) = apply {
      this.communityMembership = communityMembership
    }

    /**
     * This replaces, rather than appends to, any roles set earlier.
     */
    fun roles(roles: List<String>) = apply { this.roles = AmityRoles(roles) }

    fun build() =
        AmityCommunityMemberSearch(
            communityId, roles, communityMembership, keyword
        )
  }
}
