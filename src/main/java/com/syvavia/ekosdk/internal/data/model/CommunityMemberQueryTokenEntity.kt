package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity

/**
 * A stored page of a community's members, keyed by the community, the memberships and roles asked
 * for (as text) and the order.
 */
@Entity(tableName = "community_member_query_token", primaryKeys = ["communityId", "memberships", "roles", "sortOption", "pageNumber"])
class CommunityMemberQueryTokenEntity(
    var communityId: String = "",
    var memberships: String = "",
    var roles: String = "",
    var sortOption: String = ""
) : EkoQueryToken()
