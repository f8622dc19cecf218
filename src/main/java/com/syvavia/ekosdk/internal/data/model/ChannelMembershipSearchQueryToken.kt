package com.syvavia.ekosdk.internal.data.model

import co.elvivik.rxremotemediator.AmityQueryToken
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembership
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles

/**
 * A page of a channel member search; the filter map holds the same keys as the search's paging
 * query (a null search is stored as "").
 */
class ChannelMembershipSearchQueryToken(
    channelId: String,
    roles: AmityRoles,
    memberships: List<AmityChannelMembership>,
    search: String?,
    nextToken: String?,
    prevToken: String?,
    userIds: List<String>
) : AmityQueryToken(
    mapOf(
        "channelId" to channelId,
        "roles" to roles,
        "memberships" to memberships,
        "search" to search.orEmpty()
    ),
    userIds,
    nextToken,
    prevToken
)
