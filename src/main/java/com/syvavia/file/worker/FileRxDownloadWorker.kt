/*
 * Downloads a file by id into a newly generated local file, taking the id and name from the
 * worker's input data. Progress goes to a DownloadProgressListener, and on error a failure
 * notification is posted for the same file.
 */
package com.syvavia.file.worker

import android.content.Context

import androidx.work.WorkerParameters

import com.syvavia.file.FileManager
import com.syvavia.file.transferprogress.FileTransferProgress
import com.syvavia.file.transferprogress.FileTransferProgressManager
import com.syvavia.thread_.DownloadProgressListener
import com.syvavia.thread_.request.BaseDownloadLegacyUC
import com.syvavia.thread_.request.FileDownloadLegacyUC

import java.io.File

class FileRxDownloadWorker(override val context: Context, override val workerParams: WorkerParameters) :
        BaseRxDownloadWorker(context, workerParams) {

    companion object {

        const val DATA = "data"
        const val FILENAME = "fileName"
    }

    /**
     * Assigned only in getUC; handleError depends on the base worker calling getUC first.
     */
    private lateinit var file: File

    override fun getUC(): BaseDownloadLegacyUC {
        // A missing id becomes an empty string instead of null.
        val fileId = inputData.getString(DATA) ?: ""
        // May be null; it is passed unchanged to FileManager.
        val fileName = inputData.getString(FILENAME)
        file = FileManager.generateFileForSaving(context, fileName)
        return FileDownloadLegacyUC.create(fileId, file, DownloadProgressListener(context, file))
    }

    override fun handleError() {
        FileTransferProgressManager.updateFileTransferProgress(context, file, FileTransferProgress(FileTransferProgress.State.FAIL))
    }
}
