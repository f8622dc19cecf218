/*
 * Holds an upload error's body text and numeric code, read by Gson from the keys errorBody and
 * errorCode.
 */
package com.elvivik.socialcloud.sdk.core.file

import com.google.gson.annotations.SerializedName

internal data class AmityErrorUploadService(
    @SerializedName("errorBody")
    val errorBody: String,
    @SerializedName("errorCode")
    val errorCode: Int
)
