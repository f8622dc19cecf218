/*
 * Downloads a video stream by id into a video file generated when the worker is constructed.
 * Progress goes to a DownloadProgressListener, and on error a failure notification is posted for
 * that file.
 */
package com.syvavia.file.worker

import android.content.Context

import androidx.work.WorkerParameters

import com.syvavia.file.FileManager
import com.syvavia.file.transferprogress.FileTransferProgress
import com.syvavia.file.transferprogress.FileTransferProgressManager
import com.syvavia.thread_.DownloadProgressListener
import com.syvavia.thread_.request.BaseDownloadLegacyUC
import com.syvavia.thread_.request.VideoDownloadLegacyUC

class VideoRxDownloadWorker(override val context: Context, override val workerParams: WorkerParameters) :
        BaseRxDownloadWorker(context, workerParams) {

    companion object {

        const val DATA = "data"
    }

    /**
     * Set at construction, so both getUC and handleError see the same File without relying on call
     * order.
     */
    private val file = FileManager.generateVideoFileForSaving(context)

    override fun getUC(): BaseDownloadLegacyUC {
        // A missing stream id becomes an empty string instead of null.
        val streamId = inputData.getString(DATA) ?: ""
        return VideoDownloadLegacyUC.create(streamId, file, DownloadProgressListener(context, file))
    }

    override fun handleError() {
        FileTransferProgressManager.updateFileTransferProgress(context, file, FileTransferProgress(FileTransferProgress.State.FAIL))
    }
}
