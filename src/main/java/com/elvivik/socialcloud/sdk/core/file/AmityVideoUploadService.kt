/*
 * Uploads a video from a content Uri to the videos endpoint as a multipart part named "files" and
 * maps the upload's event stream to AmityUploadResult values. Events below 100 percent become
 * PROGRESS; at 100 the response body is parsed to a file entity, saved with the local path through
 * the file DAO on the io scheduler, then COMPLETE is emitted. Errors turn into one ERROR item.
 * Builder creates instances and needs fileUri set before build, since the Uri is lateinit.
 */
package com.elvivik.socialcloud.sdk.core.file

import android.net.Uri

import co.elvivik.rxupload.extension.upload

import com.elvivik.socialcloud.sdk.core.AmityVideo
import com.syvavia.ekosdk.internal.util.AppContext
import com.syvavia.ekosdk.internal.data.UserDatabase

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

private const val MULTIPART_DATA_KEY = "files"
private const val UPLOAD_VIDEO_PATH = "api/v4/videos"

class AmityVideoUploadService private constructor(
        val uri : Uri,
        val uploadId : String?
) : AmityUploadService<AmityUploadResult<AmityVideo>>() {

    override val uploadParams: Map<String, Any>
        get() = emptyMap()
    override val uploadHeaders: Map<String, Any>
        get() = emptyMap()

    override fun makeUploadServiceRequest(): Flowable<AmityUploadResult<AmityVideo>> {

        val context = AppContext.get()

        val request = uri.upload(
                context = context,
                path = UPLOAD_VIDEO_PATH,
                headers = uploadHeaders,
                params = uploadParams,
                uploadId = uploadId,
                partName = MULTIPART_DATA_KEY
        )

        return request.flatMap {
            when {
                // Only exactly 100 ends the upload; the insert finishes before COMPLETE is
                // emitted.
                it.progress == 100 -> Completable.fromAction {
                    val fileNew = parseEkoFileEntity(it.responseBody)
                    val userDao = UserDatabase.get().fileDao()
                    fileNew.filePath = it.uri.path
                    userDao.insert(fileNew)
                }.subscribeOn(Schedulers.io())
                        .andThen(Flowable.just(AmityUploadResult.COMPLETE(AmityVideo(it))))
                else -> Flowable.just(AmityUploadResult.PROGRESS(AmityUploadInfo(it)))
            }
        }.onErrorReturn {
            // Replaces the failure with one ERROR item and completes; unparseable messages give an
            // unknown error.
            return@onErrorReturn AmityUploadResult.ERROR(parseErrorResponse(it.message))
        }
    }

    class Builder {

        private lateinit var uri: Uri
        /**
         * Stays null unless uploadId is called.
         */
        private var uploadId: String? = null

        internal fun fileUri(uri: Uri): Builder = apply { this.uri = uri }

        /**
         * @param uploadId provides the ability to track the upload using a unique id.
         * @return [Builder] instance
         */
        fun uploadId(uploadId: String): Builder = apply { this.uploadId = uploadId }

        /**
         * @return new instance of [AmityVideoUploadService]
         */
        fun build(): AmityVideoUploadService = AmityVideoUploadService(uri, uploadId)

    }
}
