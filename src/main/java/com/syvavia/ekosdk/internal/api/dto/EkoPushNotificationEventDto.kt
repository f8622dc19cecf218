package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * A community's notification settings for the user as the server sends them.
 */
data class EkoPushNotificationEventDto(
    @SerializedName("isPushNotifiable") val isPushNotifiable: Boolean? = null,
    @SerializedName("notifiableEvents") val notifiableEvents: List<EkoNotifiableEventDto>? = null
)
