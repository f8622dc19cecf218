package com.elvivik.socialcloud.sdk.core.file

import android.net.Uri
import co.elvivik.rxupload.RxUploadService
import io.reactivex.Flowable

/**
 * This class starts file uploads and tracks their progress.
 */
class AmityFileRepository {

    /**Upload data to the file server and get a download link in return.
     * @param uri: Set the Uri of a file
     */
    fun uploadFile(uri: Uri): AmityFileUploadService.Builder =
        AmityFileUploadService.Builder().fileUri(uri = uri)

    /**
     * Like uploadFile, this returns a builder with the Uri already set; build() creates the
     * service.
     */
    fun uploadImage(uri: Uri): AmityImageUploadService.Builder =
        AmityImageUploadService.Builder().fileUri(uri = uri)

    fun uploadAudio(uri: Uri): AmityAudioUploadService.Builder =
        AmityAudioUploadService.Builder().fileUri(uri = uri)

    fun uploadVideo(uri: Uri): AmityVideoUploadService.Builder =
        AmityVideoUploadService.Builder().fileUri(uri = uri)

    /**
     * Takes the same id that was passed to the builder's uploadId().
     */
    fun cancelUpload(uploadId: String) {
        RxUploadService.cancel(uploadId)
    }


    /**
     * Wraps the library's properties for this upload id as AmityUploadInfo.
     */
    fun getUploadInfo(uploadId: String): Flowable<AmityUploadInfo> {
        return RxUploadService.properties(uploadId).map { AmityUploadInfo(it) }
    }

}
