package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * The network's mention settings: whether a whole channel can be mentioned.
 */
internal class EkoMentionSettingsDto(
    @SerializedName("isAllowMentionedChannelEnabled")
    val isAllowMentionedChannelEnabled: Boolean = false
)
