package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * The user's notification settings by module as the server sends them.
 */
data class EkoPushNotificationModuleDto(
    @SerializedName("isPushNotifiable") val isPushNotifiable: Boolean? = null,
    @SerializedName("notifiableEvents") val notifiableEvents: List<EkoNotifiableModuleDto>? = null
)
