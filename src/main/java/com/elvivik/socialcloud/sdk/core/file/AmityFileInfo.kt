/*
 * Exposes an upload's file details. Local facts such as name, MIME type, size, path and progress
 * come from FileProperties. Server facts such as id, URL and extension come from the JSON response
 * body.
 */
package com.elvivik.socialcloud.sdk.core.file

import android.os.Parcelable
import co.elvivik.rxupload.FileProperties
import com.google.gson.JsonArray
import com.google.gson.JsonObject

abstract class AmityFileInfo(private val fileProperties: FileProperties) :
    Parcelable {

    internal val responseBody: JsonObject?
        get() {
            return when {
                // An array response uses only its first element, and that element gives null
                // unless it is a JSON object.
                fileProperties.responseBody.isJsonArray -> (fileProperties.responseBody as? JsonArray)?.first() as? JsonObject
                fileProperties.responseBody.isJsonObject -> fileProperties.responseBody as? JsonObject
                else -> null
            }
        }

    internal val attributes
        get() = (responseBody?.get("attributes")) as? JsonObject

    internal val metaData
        get() = (attributes?.get("metadata")) as? JsonObject

    /**
     * Falls back to an empty string when there is no body or fileId, while url and fileExtension
     * fall back to null.
     */
    val fileId
        get() = responseBody?.get("fileId")?.asString ?: ""

    val url
        get() = responseBody?.get("fileUrl")?.asString

    val fileExtension
        get() = attributes?.get("extension")?.asString

    val fileName
        get() = fileProperties.fileName

    val mimeType
        get() = fileProperties.mimeType

    val fileSize
        get() = fileProperties.fileSize.toInt()

    /**
     * An empty or missing path is reported as null.
     */
    val filePath
        get() = if (fileProperties.uri.path.isNullOrEmpty()) null else fileProperties.uri.path

    val progressPercentage
        get() = fileProperties.progress


}
