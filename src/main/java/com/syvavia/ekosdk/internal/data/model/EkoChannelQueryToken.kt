/*
 * Channel query parameters on an EkoQueryToken subclass: a filter, tags to include and exclude,
 * and channel types. All are lateinit, so each must be assigned before it is read.
 */
package com.syvavia.ekosdk.internal.data.model

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelFilter
import com.elvivik.socialcloud.sdk.core.AmityTags

internal const val CHANNEL_QUERY_TOKEN_TABLE_NAME = "channel_query_token"

internal class EkoChannelQueryToken : EkoQueryToken() {
    lateinit var filter: AmityChannelFilter
    lateinit var includingTags: AmityTags
    lateinit var excludingTags: AmityTags
    lateinit var types: List<AmityChannel.Type>
}
