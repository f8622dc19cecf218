/*
 * Gson-mapped attachment of an event. id is Transient, so Gson skips it, and key is read and
 * written as the JSON field "data". The companion constants name file properties such as name,
 * size and mime type.
 */
package com.syvavia.calendar.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class EventAttachment(
    @Transient
    val id: String,
    val type: String,
    @SerializedName("data")
    val key: String?,
    val meta: JsonObject
) {

    companion object {
        const val FILE_NAME_PROPERTY_NAME = "filename"
        const val FILE_SIZE_PROPERTY_NAME = "size"
        const val FILE_MIME_TYPE_PROPERTY_NAME = "mimetype"
        const val FILE_BYTES_WRITTEN_PROPERTY_NAME = "bytes_written"
        const val FILE_CONTENT_LENGTH_PROPERTY_NAME = "content_length"
    }

}
