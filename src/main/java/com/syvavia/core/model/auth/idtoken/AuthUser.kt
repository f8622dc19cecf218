package com.syvavia.core.model.auth.idtoken

import com.google.gson.annotations.SerializedName

/**
 * Class used for embed it into AuthIdToken
 */

data class AuthUser(
    var firstname: String? = null,
    val lastname: String? = null,
    val email: String? = null,
    @SerializedName("phone_number") val phoneNumber: String? = null
)
