/*
 * Turns upload service broadcasts for one file into FileUploadResult items on a shared
 * PublishSubject. Progress emits an item and leaves the stream open. Completion, error and
 * cancellation each emit a final item and then complete the subject, so subscribers see one last
 * result followed by onComplete. Failures arrive as the item's exception field, never through
 * onError.
 */
package com.syvavia.pdf.upload

import android.content.Context
import io.reactivex.subjects.PublishSubject
import net.gotevcustom.uploadservice.ServerResponse
import net.gotevcustom.uploadservice.UploadInfo
import net.gotevcustom.uploadservice.UploadServiceBroadcastReceiver

internal class PDFFileUploadDelegate(private val subject: PublishSubject<FileUploadResult>, private val fileId: String) : UploadServiceBroadcastReceiver() {

  override fun onProgress(context: Context?, uploadInfo: UploadInfo) {
    subject.onNext(
      FileUploadResult().apply {
        id = fileId
        this.uploadInfo = uploadInfo
      }
    )
  }

  override fun onCompleted(context: Context?, uploadInfo: UploadInfo?, serverResponse: ServerResponse?) {
    subject.onNext(
      FileUploadResult().apply {
        id = fileId
        this.uploadInfo = uploadInfo
        this.serverResponse = serverResponse
      }
    )
    subject.onComplete()
  }

  override fun onError(context: Context?, uploadInfo: UploadInfo?, serverResponse: ServerResponse?, exception: Exception?) {
    subject.onNext(
      FileUploadResult().apply {
        id = fileId
        this.uploadInfo = uploadInfo
        this.serverResponse = serverResponse
        // The exception is rewrapped, keeping only its message, with fixed text when there is no
        // exception or no message.
        this.exception = Exception(exception?.localizedMessage ?: "multipart error")
      }
    )
    subject.onComplete()
  }

  override fun onCancelled(context: Context?, uploadInfo: UploadInfo?) {
    subject.onNext(
      FileUploadResult().apply {
        id = fileId
        this.uploadInfo = uploadInfo
        this.exception = Exception("multipart cancelled")
      }
    )
    subject.onComplete()
  }
}
