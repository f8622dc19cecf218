/*
 * Forwards download progress callbacks to FileTransferProgressManager for the given context and
 * file, so the file's recorded transfer state follows the download as it runs.
 */
package com.syvavia.thread_

import android.content.Context
import com.syvavia.file.transferprogress.FileTransferProgress
import com.syvavia.file.transferprogress.FileTransferProgressManager
import java.io.File

class DownloadProgressListener(val context: Context, val file: File): ProgressResponseBody.ProgressListener {
    override fun update(bytesRead: Long, contentLength: Long, done: Boolean) {
        // Once done, only a SUCCESS state is reported, with no byte counts; before that, each
        // update carries bytesRead and contentLength.
        if (done) {
            FileTransferProgressManager.updateFileTransferProgress(
                    context,
                    file,
                    FileTransferProgress(FileTransferProgress.State.SUCCESS)
            )
        } else {
            FileTransferProgressManager.updateFileTransferProgress(
                    context, file, FileTransferProgress(FileTransferProgress.State.IN_PROGRESS,
                    bytesRead, contentLength)
            )
        }
    }
}
