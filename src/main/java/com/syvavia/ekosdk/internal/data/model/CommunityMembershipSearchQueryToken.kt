package com.syvavia.ekosdk.internal.data.model

import co.elvivik.rxremotemediator.AmityQueryToken
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.syvavia.ekosdk.community.membership.query.AmityCommunityMembership

/**
 * A page of a community member search; the filter map holds the same keys as the search's paging
 * query (null filters and search are stored as an empty list and "").
 */
class CommunityMembershipSearchQueryToken(
    communityId: String,
    roles: AmityRoles,
    memberships: List<AmityCommunityMembership>?,
    search: String?,
    nextToken: String?,
    prevToken: String?,
    userIds: List<String>
) : AmityQueryToken(
    mapOf(
        "communityId" to communityId,
        "roles" to roles,
        "memberships" to (memberships ?: emptyList()),
        "search" to search.orEmpty()
    ),
    userIds,
    nextToken,
    prevToken
)
