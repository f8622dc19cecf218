package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * A poll reply: the polls and the users they refer to.
 */
class EkoPollQueryDto {
    @SerializedName("polls") val polls: List<EkoPollDto> = emptyList()
    @SerializedName("users") val users: List<EkoUserDto> = emptyList()
}
