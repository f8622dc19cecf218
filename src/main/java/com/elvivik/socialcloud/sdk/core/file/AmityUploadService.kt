package com.elvivik.socialcloud.sdk.core.file

import com.elvivik.socialcloud.sdk.core.error.AmityError
import com.elvivik.socialcloud.sdk.core.error.AmityException
import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.syvavia.core.utils.getCurrentClassAndMethodNames
import com.syvavia.ekosdk.internal.EkoFileEntity
import com.google.gson.JsonElement

import io.reactivex.Flowable

import timber.log.Timber

/**
 * The [AmityUploadService] that all upload service abstraction should extend
 * provides parsing of upload and error responses and the transfer entry point.
 *
 */
abstract class AmityUploadService<T>: AmityUploaderParams {

    companion object {
        const val UPLOAD_FILE_PATH = "api/v3/files"
    }

    /**
     * service for transfering data to amity backend.
     */
    fun transfer(): Flowable<T> {
        // Every transfer builds a new request through the subclass; nothing is cached between
        // calls.
        return makeUploadServiceRequest()
    }

    /**
     * make service request
     * @return [Flowable] of type [T]
     */
    protected abstract fun makeUploadServiceRequest(): Flowable<T>

    /**
     * parse new file json to eko file entity model.
     * @param  serverResponse [JsonElement]
     * @return [EkoFileEntity]
     */
    protected fun parseEkoFileEntity(serverResponse: JsonElement): EkoFileEntity {
        val fileArray = EkoGson.get().fromJson(serverResponse, Array<EkoFileEntity>::class.java)
        // The response is parsed as an array of files and only the first is kept; an empty array
        // makes first() throw NoSuchElementException.
        return fileArray.toList().first()
    }

    /**
     * parse error body in the upload exception
     * @param errorResponse
     * @return parsed [AmityException]
     */
    protected fun parseErrorResponse(errorResponse: String?): AmityException {
        val unknownException = AmityException.create("Unknown", null, AmityError.UNKNOWN)
        try {
            // The error string is decoded twice: first into AmityErrorUploadService, then its
            // errorBody into a SocketResponse for message and code.
            val uploadServiceError = EkoGson.get().fromJson<AmityErrorUploadService>(errorResponse, AmityErrorUploadService::class.java)
            val errorBodyResponse = EkoGson.get().fromJson(uploadServiceError.errorBody, SocketResponse::class.java)
            return AmityException.create(errorBodyResponse.message, null, errorBodyResponse.code)
        } catch (e: Exception) {
            // Any parse failure, including a null errorResponse, is logged and falls through to
            // the UNKNOWN exception, so this method never throws.
            Timber.e("${getCurrentClassAndMethodNames()}, ${e.message ?: ""}")
        }
        return unknownException
    }

}
