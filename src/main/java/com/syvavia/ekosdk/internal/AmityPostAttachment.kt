package com.syvavia.ekosdk.internal

import com.google.gson.annotations.SerializedName

/**
 * A file attached to a post being created, by its id and the kind of data it is.
 */
data class AmityPostAttachment(
    @SerializedName("fileId") val fileId: String,
    @SerializedName("type") val type: String
)
