/*
 * Uploads an audio Uri to the files endpoint and turns the upload's property stream into progress,
 * completion and error results. The Builder collects the Uri and an optional upload id, and
 * build() creates the service. The upload runs on the IO scheduler and emits on the main thread.
 * Each emission below 100 percent becomes a PROGRESS result. At 100, the parsed response is stored
 * in the local file table before COMPLETE is emitted.
 */
package com.elvivik.socialcloud.sdk.core.file

import android.net.Uri
import co.elvivik.rxupload.extension.upload
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.util.AppContext
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AmityAudioUploadService private constructor(val uri: Uri, val uploadId: String?) :
    AmityUploadService<AmityUploadResult<AmityAudio>>() {

    override val uploadParams: Map<String, Any>
        get() {
            return emptyMap()
        }

    override val uploadHeaders: Map<String, Any>
        get() {
            return emptyMap()
        }

    override fun makeUploadServiceRequest(): Flowable<AmityUploadResult<AmityAudio>> {
        return uri.upload(
            AppContext.get(),
            "api/v3/files",
            headers = uploadHeaders,
            params = uploadParams,
            uploadId = uploadId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { fileProperty ->
                when {
                    // Only an exact 100 counts as finished, so a value such as 99 still yields
                    // PROGRESS.
                    fileProperty.progress == 100 -> {
                        // The database insert runs on IO, and COMPLETE follows only after it
                        // finishes, so an insert failure reaches onErrorReturn instead.
                        Completable.fromAction {
                            val fileEntity = parseEkoFileEntity(fileProperty.responseBody)
                            val fileDao = UserDatabase.get().fileDao()
                            fileEntity.filePath = fileProperty.uri.path
                            fileDao.insert(fileEntity)
                        }.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .andThen(Flowable.just(AmityUploadResult.COMPLETE(AmityAudio(fileProperty))))
                    }
                    else -> {
                        Flowable.just(AmityUploadResult.PROGRESS(AmityUploadInfo(fileProperty)))
                    }
                }
            }
            .onErrorReturn {
                val error = parseErrorResponse(it.message)
                AmityUploadResult.ERROR(error)
            }
    }


    class Builder {

        /**
         * Must be set through fileUri before build(), or reading this lateinit field throws.
         */
        private lateinit var uri: Uri
        private var uploadId: String? = null

        internal fun fileUri(uri: Uri): AmityAudioUploadService.Builder {
            this.uri = uri
            return this
        }


        fun uploadId(uploadId: String
        ): AmityAudioUploadService.Builder {
            this.uploadId = uploadId
            return this
        }

        fun build(): AmityAudioUploadService {
            return AmityAudioUploadService(
                uri,
                uploadId
            )
        }
    }


}
