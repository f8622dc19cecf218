package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * A community event's notification setting as the server sends it.
 */
data class EkoNotifiableEventDto(
    @SerializedName("name") val name: String? = null,
    @SerializedName("isPushNotifiable") val isPushNotifiable: Boolean? = null,
    @SerializedName("isNetworkEnabled") val isNetworkEnabled: Boolean? = null,
    @SerializedName("listenFromRoleIds") val listenFromRoleIds: List<String>? = null,
    @SerializedName("ignoreFromRoleIds") val ignoreFromRoleIds: List<String>? = null
)
