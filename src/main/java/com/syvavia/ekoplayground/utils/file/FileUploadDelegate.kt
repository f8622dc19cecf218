/*
 * Turns upload-service broadcasts for one file into FileUploadResult values on a PublishSubject,
 * each tagged with fileId. Progress events emit and leave the stream open. Completion, error and
 * cancellation each emit one last result and then complete the subject, so a subscriber sees one
 * terminal result. Error and cancel results carry an exception, while completion carries the
 * server response.
 */
package com.syvavia.ekoplayground.utils.file

import android.content.Context
import io.reactivex.subjects.PublishSubject
import net.gotevcustom.uploadservice.ServerResponse
import net.gotevcustom.uploadservice.UploadInfo
import net.gotevcustom.uploadservice.UploadServiceBroadcastReceiver

class FileUploadDelegate(
        private val subject: PublishSubject<FileUploadResult>,
        private val fileId: String) : UploadServiceBroadcastReceiver() {

    override fun onProgress(context: Context?, uploadInfo: UploadInfo) {
        val result = FileUploadResult()
                .apply {
                    id = fileId
                    this.uploadInfo = uploadInfo
                }
        subject.onNext(result)
    }

    override fun onCompleted(context: Context?, uploadInfo: UploadInfo?, serverResponse: ServerResponse?) {
        val result = FileUploadResult()
                .apply {
                    id = fileId
                    this.uploadInfo = uploadInfo
                    this.serverResponse = serverResponse
                }
        subject.onNext(result)
        // Completing right after onNext lets subscribers read this final result first; RxJava
        // drops any later events sent to the completed subject.
        subject.onComplete()
    }

    override fun onError(context: Context?, uploadInfo: UploadInfo?, serverResponse: ServerResponse?, exception: Exception?) {
        val result = FileUploadResult()
                .apply {
                    id = fileId
                    this.uploadInfo = uploadInfo
                    this.serverResponse = serverResponse
                    // Only the message is kept, and the original exception type and stack are
                    // dropped; "multipart error" is used when there is no message.
                    this.exception = Exception(exception?.localizedMessage ?: "multipart error")
                }
        subject.onNext(result)
        subject.onComplete()

    }

    override fun onCancelled(context: Context?, uploadInfo: UploadInfo?) {
        val result = FileUploadResult()
                .apply {
                    id = fileId
                    this.uploadInfo = uploadInfo
                    this.exception = Exception("multipart cancelled")
                }
        subject.onNext(result)
        subject.onComplete()
    }
}
