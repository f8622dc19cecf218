/*
 * Uploads a generic file Uri to the files endpoint and maps the upload's property stream to
 * AmityFile results. The Builder gathers the Uri and an optional upload id before build(). Each
 * emission below 100 percent becomes a PROGRESS result. At 100, the server's file entity is stored
 * locally before COMPLETE is emitted. Unlike the audio service, the upload itself sets no
 * subscribeOn or observeOn, so it runs on whatever schedulers the caller applies.
 */
package com.elvivik.socialcloud.sdk.core.file

import android.net.Uri
import co.elvivik.rxupload.extension.upload
import com.elvivik.socialcloud.sdk.core.AmityFile
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.util.AppContext
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AmityFileUploadService private constructor(val uri: Uri, val uploadId: String?) :
    AmityUploadService<AmityUploadResult<AmityFile>>() {

    override val uploadParams: Map<String, Any>
        get() {
            return emptyMap()
        }

    override val uploadHeaders: Map<String, Any>
        get() {
            return emptyMap()
        }

    override fun makeUploadServiceRequest(): Flowable<AmityUploadResult<AmityFile>> {
        return uri.upload(
            AppContext.get(),
            "api/v3/files",
            headers = uploadHeaders,
            params = uploadParams,
            uploadId = uploadId
        )
            .flatMap { fileProperty ->
                when {
                    // This is an exact comparison, so if the stream's last value never reaches
                    // 100, no COMPLETE is emitted.
                    fileProperty.progress == 100 -> {
                        // The insert runs on the IO scheduler and COMPLETE waits for it, so a
                        // failed insert is reported as ERROR instead.
                        Completable.fromAction {
                            val fileEntity = parseEkoFileEntity(fileProperty.responseBody)
                            val fileDao = UserDatabase.get().fileDao()
                            fileEntity.filePath = fileProperty.uri.path
                            fileDao.insert(fileEntity)
                        }.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .andThen(Flowable.just(AmityUploadResult.COMPLETE(AmityFile(fileProperty))))
                    }
                    else -> {
                        Flowable.just(AmityUploadResult.PROGRESS(AmityUploadInfo(fileProperty)))
                    }
                }
            }
            .onErrorReturn {
                // The error is parsed from the throwable's message and emitted as the last value,
                // so the stream then completes normally.
                val error = parseErrorResponse(it.message)
                AmityUploadResult.ERROR(error)
            }
    }


    class Builder {

        private lateinit var uri: Uri
        private var uploadId: String? = null

        internal fun fileUri(uri: Uri):Builder {
            this.uri = uri
            return this
        }


        /**
         * This is optional, and the upload id stays null when it is left unset.
         */
        fun uploadId(uploadId: String):Builder {
            this.uploadId = uploadId
            return this
        }

        fun build(): AmityFileUploadService {
            return AmityFileUploadService(
                uri, uploadId
            )
        }
    }


}
