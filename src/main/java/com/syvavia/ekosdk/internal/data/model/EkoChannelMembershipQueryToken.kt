/*
 * Channel membership query parameters on an EkoQueryToken subclass. Each of its four lateinit
 * fields must be set before it is read, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.syvavia.ekosdk.internal.data.model

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipFilter
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles

internal const val CHANNEL_MEMBERSHIP_QUERY_TOKEN_TABLE_NAME = "channel_membership_query_token"

internal class EkoChannelMembershipQueryToken : EkoQueryToken() {
    lateinit var filter: AmityChannelMembershipFilter
    lateinit var channelId: String
    lateinit var roles: AmityRoles
    lateinit var sortBy: String
}
