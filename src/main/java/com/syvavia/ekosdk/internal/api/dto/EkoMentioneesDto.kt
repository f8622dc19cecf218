package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Who a message, post or comment mentions: the mention type (a user or the whole channel) and,
 * for users, their ids.
 */
data class EkoMentioneesDto(
    @SerializedName("type") val type: String? = null,
    @SerializedName("userIds") val userIds: List<String>? = null
)
