/*
 * Starts multipart uploads of a content URI to the server's HTTP base URL and turns the upload
 * callbacks into a stream of PDFFileUploadResult values. Each upload method resolves the URI to a
 * file path, builds a request keyed by the caller's uploadId, gives a PDFFileUploadDelegate a
 * fresh PublishSubject, and returns that subject as a Flowable mapped through mapResult.
 * cancelUpload stops a transfer by that same uploadId, so callers must keep it. Both uploads share
 * one notification setup.
 */
package com.syvavia.pdf

import android.content.Context
import android.net.Uri

import com.syvavia.card.util.FileUtils
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.pdf.extendsions.essential.PDFUploadUtils
import com.syvavia.pdf.extendsions.model.entity.infra.fileupload.PDFFileUpload
import com.syvavia.pdf.extendsions.model.entity.infra.fileupload.PDFFileUploadResult
import com.syvavia.pdf.upload.FileUploadResult
import com.syvavia.pdf.upload.PDFFileUploadDelegate
import com.google.gson.Gson
import com.google.gson.JsonObject

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

import java.io.FileNotFoundException
import java.net.MalformedURLException

import net.gotevcustom.uploadservice.MultipartUploadRequest
import net.gotevcustom.uploadservice.UploadNotificationConfig
import net.gotevcustom.uploadservice.UploadService

import timber.log.Timber

internal open class EkoPDFUploadUtils(
    val context: Context
) : PDFUploadUtils {

    @Throws(FileNotFoundException::class, MalformedURLException::class)
    override fun uploadFile(uri: Uri, uploadId: String): Flowable<PDFFileUploadResult> {
        val filePath = getFilePath(uri)
        val url = EkoSharedPreferencesSingleWrapper.serverHttpUrl() + "/file/upload-file"
        // The delegate pushes each upload callback into this subject. The request is started
        // before the Flowable is returned. BUFFER queues results when a subscriber falls behind.
        val publishSubject = PublishSubject.create<FileUploadResult>()
        val pdfFileUploadDelegate = PDFFileUploadDelegate(publishSubject, uploadId)
        MultipartUploadRequest(context, uploadId, url)
            .addFileToUpload(filePath, "file")
            .setUtf8Charset()
            .setNotificationConfig(getUploadNotificationConfig())
            .setDelegate(pdfFileUploadDelegate)
            .startUpload()
        return publishSubject.toFlowable(BackpressureStrategy.BUFFER)
            .map {
                mapResult(it)
            }
    }

    override fun uploadImage(uri: Uri, uploadId: String): Flowable<PDFFileUploadResult> {
        val filePath = getFilePath(uri)
        // Unlike uploadFile, this targets the signature endpoint and sets PUT explicitly. The
        // field name, charset, notification and delegate wiring are the same.
        val url = EkoSharedPreferencesSingleWrapper.serverHttpUrl() + "/api/v1/users/signature"
        val publishSubject = PublishSubject.create<FileUploadResult>()
        val pdfFileUploadDelegate = PDFFileUploadDelegate(publishSubject, uploadId)
        MultipartUploadRequest(context, uploadId, url)
            .setMethod("PUT")
            .addFileToUpload(filePath, "file")
            .setUtf8Charset()
            .setNotificationConfig(getUploadNotificationConfig())
            .setDelegate(pdfFileUploadDelegate)
            .startUpload()
        return publishSubject.toFlowable(BackpressureStrategy.BUFFER)
            .map {
                mapResult(it)
            }
    }

    override fun cancelUpload(uploadId: String) {
        UploadService.stopUpload(uploadId)
    }

    /**
     * Chooses one of three statuses. FAIL is used when the result has an exception or no
     * uploadInfo. Otherwise the result is IN_PROGRESS while files are left and the code is not
     * 200, and UPLOADED once no files are left or a 200 arrives. For example, one file left with
     * no response yet gives IN_PROGRESS. An empty filesLeft gives UPLOADED even with a non-200
     * code.
     */
    private fun mapResult(fileUploadResult: FileUploadResult): PDFFileUploadResult {
        val uploadInfo = fileUploadResult.uploadInfo
        val serverResponse = fileUploadResult.serverResponse
        val exception = fileUploadResult.exception
        val result: PDFFileUploadResult = if (exception == null && uploadInfo != null) {
            // Still in progress while files remain and the server has not answered with 200
            if (uploadInfo.filesLeft.isNotEmpty() && serverResponse?.httpCode != 200) {
                PDFFileUploadResult(PDFFileUpload.Status.IN_PROGRESS).apply {
                    progressPercent = uploadInfo.progressPercent
                    elapsedTime = uploadInfo.elapsedTime
                    uploadedBytes = uploadInfo.uploadedBytes
                    totalBytes = uploadInfo.totalBytes
                    notificationId = uploadInfo.notificationID
                }
            } else {
                PDFFileUploadResult(PDFFileUpload.Status.UPLOADED).apply {
                    progressPercent = uploadInfo.progressPercent
                    elapsedTime = uploadInfo.elapsedTime
                    uploadedBytes = uploadInfo.uploadedBytes
                    totalBytes = uploadInfo.totalBytes
                    notificationId = uploadInfo.notificationID

                    // Only the UPLOADED branch reads the response body as a JSON object. key,
                    // mimeType and size are copied only when present, so a missing field leaves
                    // that property as it was.
                    val body = Gson().fromJson(
                        serverResponse?.bodyAsString,
                        JsonObject::class.java
                    )

                    body.get("key")?.let {
                        keyId = it.asString
                    }
                    body.get("mimeType")?.let {
                        mimeType = it.asString
                    }
                    body.get("size")?.let {
                        size = it.asLong
                    }
                }
            }
        } else {
            // The error text is the exception's message. It is "no message" when there is no
            // exception (uploadInfo was null) or the exception has no message.
            PDFFileUploadResult(PDFFileUpload.Status.FAIL).apply {
                errorMessage = if (exception != null) {
                    exception.message ?: "no message"
                } else {
                    "no message"
                }
            }
        }

        return result
    }

    /**
     * Every notification state clears itself automatically and on any action, without a ringtone.
     * Only the progress state gets a title.
     */
    private fun getUploadNotificationConfig(): UploadNotificationConfig {
        return UploadNotificationConfig().apply {
            setClearOnActionForAllStatuses(true)
            setRingToneEnabled(false)
            progress.apply {
                autoClear = true
            }

            completed.apply {
                autoClear = true
            }

            error.apply {
                autoClear = true
            }

            cancelled.apply {
                autoClear = true
            }

            progress.title = "File"
        }
    }

    /**
     * The resolved path is logged. A null path becomes an empty string that is handed to the
     * upload request.
     */
    private fun getFilePath(uri: Uri): String =
        FileUtils.getPathFromUri(context, uri).also { Timber.e(it) } ?: ""
}
