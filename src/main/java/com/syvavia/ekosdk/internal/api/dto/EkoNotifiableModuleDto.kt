package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * A module's notification setting for the user as the server sends it.
 */
data class EkoNotifiableModuleDto(
    @SerializedName("moduleName") val moduleName: String = "",
    @SerializedName("isPushNotifiable") val isPushNotifiable: Boolean? = null,
    @SerializedName("listenFromRoleIds") val listenFromRoleIds: List<String>? = null,
    @SerializedName("ignoreFromRoleIds") val ignoreFromRoleIds: List<String>? = null
)
