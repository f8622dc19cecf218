/*
 * Lists the video qualities for which the file JSON's videoFileId object holds a non-empty id
 * under that quality's apiString, in the order of the enum's values.
 */
package com.syvavia.ekosdk.internal.usecase.file

import com.elvivik.socialcloud.sdk.core.AmityVideo
import com.google.gson.JsonObject

private const val VIDEO_FILE_ID_KEY = "videoFileId"

class GetAvailableVideoQualitiesUseCase {
    fun execute(fileJson: JsonObject?): Array<AmityVideo.Quality> {
        val videoQualities = arrayListOf<AmityVideo.Quality>()
        AmityVideo.Quality.values().forEach {
            val fileId = fileJson?.get(VIDEO_FILE_ID_KEY)?.asJsonObject?.get(it.apiString)?.asString
            // A missing key, an empty id or a null fileJson skips that quality, so the result can
            // be an empty array.
            if (!fileId.isNullOrEmpty())
                videoQualities.add(it)
        }
        return videoQualities.toTypedArray()
    }
}
