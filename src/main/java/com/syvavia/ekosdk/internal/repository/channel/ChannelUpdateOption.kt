package com.syvavia.ekosdk.internal.repository.channel

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.google.gson.JsonObject

/**
 * The fields of a channel that an update changes; null leaves a field as it is.
 */
data class ChannelUpdateOption(
    val displayName: String? = null,
    val avatarFileId: String? = null,
    val metadata: JsonObject? = null,
    val tags: AmityTags? = null
)
