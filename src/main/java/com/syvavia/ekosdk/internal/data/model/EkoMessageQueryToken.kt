/*
 * Message query parameters on an EkoQueryToken subclass. The four lateinit fields must be set
 * before they are read, while the three boolean flags default to false.
 */
package com.syvavia.ekosdk.internal.data.model

import com.elvivik.socialcloud.sdk.core.AmityTags

internal const val MESSAGE_QUERY_TOKEN_TABLE_NAME = "message_query_token"

internal class EkoMessageQueryToken : EkoQueryToken() {
    lateinit var channelId: String
    lateinit var parentId: String
    lateinit var includingTags: AmityTags
    lateinit var excludingTags: AmityTags
    var includingIsDeleted: Boolean = false
    var isDeleted: Boolean = false
    var isFilterByParentId: Boolean = false
}
