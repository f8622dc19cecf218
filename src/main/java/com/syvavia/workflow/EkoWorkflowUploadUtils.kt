/*
 * Starts multipart uploads of the file behind a content Uri to the server and reports their
 * progress as a Flowable of WorkflowFileUploadResult. uploadFile and uploadImage differ only in
 * the endpoint path. Each one resolves the Uri to a path, builds a request on the server base url
 * from preferences, and attaches the shared notification settings. It also attaches a
 * FileUploadDelegate that pushes raw FileUploadResult events into a PublishSubject, and each event
 * is then mapped through mapResult. The uploadId names the request, so cancelUpload must be given
 * that same id to stop it.
 */
package com.syvavia.workflow

import android.content.Context
import android.net.Uri

import com.syvavia.card.util.FileUtils
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.ekoplayground.utils.file.FileUploadDelegate
import com.syvavia.ekoplayground.utils.file.FileUploadResult
import com.syvavia.workflow.extendsions.model.entity.infra.fileupload.WorkflowFileUpload
import com.syvavia.workflow.extendsions.model.entity.infra.fileupload.WorkflowFileUploadResult
import com.syvavia.workflow.extendsions.model.essential.WorkflowUploadUtils
import com.google.gson.Gson
import com.google.gson.JsonObject

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

import net.gotevcustom.uploadservice.MultipartUploadRequest
import net.gotevcustom.uploadservice.UploadNotificationConfig
import net.gotevcustom.uploadservice.UploadService

import timber.log.Timber

class EkoWorkflowUploadUtils(val context: Context) : WorkflowUploadUtils {

    /**
     * Resolves the Uri to a filesystem path for the upload request; when no path can be resolved
     * it returns an empty string rather than null.
     */
    private fun getFilePath(uri: Uri): String {
        val filePath = FileUtils.getPathFromUri(context, uri)

        Timber.e(filePath)

        return filePath ?: ""
    }

    override fun uploadFile(uri: Uri, uploadId: String): Flowable<WorkflowFileUploadResult> {
        val file = getFilePath(uri)
        // The endpoint is appended to whatever base url preferences hold at call time, so changing
        // that setting affects only uploads started afterwards.
        val url = EkoSharedPreferencesSingleWrapper.serverHttpUrl() + "/file/upload-file"
        val subject = PublishSubject.create<FileUploadResult>()
        val delegate = FileUploadDelegate(subject, uploadId)
        MultipartUploadRequest(context, uploadId, url)
            .addFileToUpload(file, "file")
            .setUtf8Charset()
            .setNotificationConfig(getUploadNotificationConfig())
            .setDelegate(delegate)
            .startUpload()
        // The subject is hot and fed by the delegate, so a subscriber gets only events emitted
        // after it subscribes; BUFFER queues every event for slow consumers instead of dropping
        // any.
        return subject.toFlowable(BackpressureStrategy.BUFFER)
            .map { fileUploadResult -> mapResult(fileUploadResult) }
    }

    override fun uploadImage(uri: Uri, uploadId: String): Flowable<WorkflowFileUploadResult> {
        val file = getFilePath(uri)
        val url = EkoSharedPreferencesSingleWrapper.serverHttpUrl() + "/file/upload-image"
        val subject = PublishSubject.create<FileUploadResult>()
        val delegate = FileUploadDelegate(subject, uploadId)
        MultipartUploadRequest(context, uploadId, url)
            .addFileToUpload(file, "file")
            .setUtf8Charset()
            .setNotificationConfig(getUploadNotificationConfig())
            .setDelegate(delegate)
            .startUpload()
        return subject.toFlowable(BackpressureStrategy.BUFFER)
            .map { fileUploadResult -> mapResult(fileUploadResult) }
    }

    override fun cancelUpload(uploadId: String) {
        UploadService.stopUpload(uploadId)
    }

    /**
     * FAIL when there is an exception or no upload info, IN_PROGRESS while files remain and the
     * response code is not 200, otherwise UPLOADED. For example, info with one file left and no
     * server response yet gives IN_PROGRESS, while a 200 response gives UPLOADED even if filesLeft
     * is non-empty.
     */
    private fun mapResult(fileUploadResult: FileUploadResult): WorkflowFileUploadResult {
        val info = fileUploadResult.uploadInfo
        val serverResponse = fileUploadResult.serverResponse
        val exception = fileUploadResult.exception

        if (exception != null || info == null) {
            return WorkflowFileUploadResult(WorkflowFileUpload.Status.FAIL).apply {
                errorMessage = exception?.message ?: "no message"
            }
        } else if (!info.filesLeft.isEmpty() && serverResponse?.httpCode != 200) {
            return WorkflowFileUploadResult(WorkflowFileUpload.Status.IN_PROGRESS).apply {
                progressPercent = info.progressPercent
                elapsedTime = info.elapsedTime
                uploadedBytes = info.uploadedBytes
                totalBytes = info.totalBytes
                notificationId = info.notificationID
            }
        } else {
            return WorkflowFileUploadResult(WorkflowFileUpload.Status.UPLOADED).apply {
                progressPercent = info.progressPercent
                elapsedTime = info.elapsedTime
                uploadedBytes = info.uploadedBytes
                totalBytes = info.totalBytes
                notificationId = info.notificationID

                val responseBody = serverResponse?.bodyAsString
                // Only key, mimeType and size are read from the JSON body; a field the server
                // leaves out keeps its property unset.
                val mapData = Gson().fromJson(responseBody, JsonObject::class.java)

                mapData["key"]?.apply { keyId = asString }
                mapData["mimeType"]?.apply { mimeType = asString }
                mapData["size"]?.apply { size = asLong }
            }
        }
    }

    /**
     * Every notification state clears itself, and tapping an action clears it too; progress is
     * titled File and plays no ringtone.
     */
    private fun getUploadNotificationConfig(): UploadNotificationConfig {
        val config = UploadNotificationConfig()
        config.setClearOnActionForAllStatuses(true)
        config.setRingToneEnabled(false)
        config.progress.apply {
            autoClear = true
            title = "File"
        }
        config.completed.autoClear = true
        config.error.autoClear = true
        config.cancelled.autoClear = true
        return config
    }
}
