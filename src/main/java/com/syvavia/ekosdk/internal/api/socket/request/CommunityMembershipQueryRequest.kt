/*
 * Request that queries the users of one community, narrowed by membership and role lists and by
 * search text, sorted by sortBy and paged through options.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class CommunityMembershipQueryRequest(
    val communityId: String,
    val memberships: List<String>?,
    val roles: List<String>?,
    val sortBy: String? = null,
    val options: CommunityMembershipQueryOptions? = null,
    val search: String? = null,
) : SocketRequest {

    override fun method(): String {
        return "v3/community.queryUsers"
    }

    /**
     * Paging settings for the query; both fields are mutable and stay null unless set.
     */
    data class CommunityMembershipQueryOptions(
        var limit: Int? = null,
        var token: String? = null
    )
}
