/*
 * Resolves a video for one quality by reading the file id from the file JSON, loading that stored
 * file by id, mapping it to file properties and wrapping them as a video.
 */
package com.syvavia.ekosdk.internal.usecase.file

import com.elvivik.socialcloud.sdk.core.AmityVideo
import com.syvavia.ekosdk.internal.mapper.AmityFilePropertiesMapper
import com.google.gson.JsonObject
import io.reactivex.Single

private const val VIDEO_FILE_ID_KEY = "videoFileId"

class GetVideoUrlUseCase {
    private fun parseFileId(fileJson: JsonObject?, quality: AmityVideo.Quality): Single<String> {
        // A null JSON, no videoFileId object or no entry for this quality fails the Single here,
        // so the database lookup below never runs.
        return Single.fromCallable { fileJson?.get(VIDEO_FILE_ID_KEY)?.asJsonObject?.get(quality.apiString)?.asString ?: throw Exception("Video is unavailable") }
    }

    fun execute(fileJson: JsonObject?, quality: AmityVideo.Quality): Single<AmityVideo> {
        return parseFileId(fileJson, quality)
                .flatMap { GetFileUseCase().execute(it) }
                .map { AmityFilePropertiesMapper().map(it) }
                .map { AmityVideo(it) }
    }
}
