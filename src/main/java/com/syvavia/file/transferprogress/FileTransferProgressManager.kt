/*
 * Turns a FileTransferProgress into a system notification for one file. updateFileTransferProgress
 * picks a builder by state and posts the result with an id taken from the file name's hash, so
 * later updates for the same name replace the earlier notification instead of adding another. The
 * two progress states build ongoing notifications, while success and failure do not. Success also
 * adds a tap action that opens the file through an app chooser. Every builder uses the same
 * channel and icon.
 */
package com.syvavia.file.transferprogress

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider

import com.syvavia.App.EkoNotificationChannel
import com.syvavia.eko.R

import java.io.File

class FileTransferProgressManager {

    companion object {

        fun updateFileTransferProgress(context: Context, file: File, progress: FileTransferProgress) {
            val fileName = file.name
            val notificationManager = NotificationManagerCompat.from(context)
            val notificationBuilder = getNotificationBuilder(context, fileName, file, progress)
            notificationManager.notify(fileName.hashCode(), notificationBuilder.build())
        }

        private fun getNotificationBuilder(context: Context, fileName: String, file: File?, progress: FileTransferProgress): NotificationCompat.Builder {
            // The when is exhaustive over the enum, so adding a State value requires a new branch
            // here.
            return when (progress.state) {
                FileTransferProgress.State.INDETERMINATE_PROGRESS -> getTransferIndeterminateProgressBuilder(context, fileName)
                FileTransferProgress.State.IN_PROGRESS -> getTransferProgressBuilder(context, fileName, progress)
                FileTransferProgress.State.SUCCESS -> getTransferCompletionBuilder(context, fileName, file)
                FileTransferProgress.State.FAIL -> getTransferErrorBuilder(context, fileName)
            }
        }

        /**
         * With indeterminate set, the max and progress values are ignored and the bar animates.
         */
        private fun getTransferIndeterminateProgressBuilder(context: Context, fileName: String): NotificationCompat.Builder {
            return NotificationCompat.Builder(context, EkoNotificationChannel.UPLOAD.id)
                    .setSmallIcon(R.drawable.ic_action_download)
                    .setContentTitle(context.getString(R.string.file_transfer_state_title_in_progress))
                    .setContentText(fileName)
                    .setProgress(1, 1, true) // indeterminate
                    .setAutoCancel(true)
                    .setOngoing(true)
        }

        private fun getTransferProgressBuilder(context: Context, fileName: String, progress: FileTransferProgress): NotificationCompat.Builder {
            return NotificationCompat.Builder(context, EkoNotificationChannel.UPLOAD.id)
                    .setSmallIcon(R.drawable.ic_action_download)
                    .setContentTitle(context.getString(R.string.file_transfer_state_title_in_progress))
                    .setContentText(fileName)
                    .setProgress(progress.contentLength.toInt(), progress.bytesRead.toInt(), false)
                    .setAutoCancel(true)
                    .setOngoing(true)
        }

        /**
         * Shows a full bar (1 of 1), and adds a tap action only when a file is given.
         */
        private fun getTransferCompletionBuilder(context: Context, fileName: String, file: File?): NotificationCompat.Builder {
            val builder = NotificationCompat.Builder(context, EkoNotificationChannel.UPLOAD.id)
                    .setSmallIcon(R.drawable.ic_action_download)
                    .setContentTitle(context.getString(R.string.file_transfer_state_title_success))
                    .setContentText(fileName)
                    .setProgress(1, 1, false) // determinate
                    .setAutoCancel(true)
                    .setOngoing(false)
            // A null file skips the intent entirely, so the notification then has no content
            // intent.
            val fileChooserIntent = file?.let {
                val intent = Intent(Intent.ACTION_VIEW)
                // The authority must match a FileProvider declared in the manifest whose paths
                // cover this file; otherwise getUriForFile throws IllegalArgumentException.
                intent.data = FileProvider.getUriForFile(context, "com.ekocustom.ascender", it)
                // Lets the app picked in the chooser read and write the content URI without
                // broader storage access.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // Needed because the activity is started from outside an activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                Intent.createChooser(intent, context.getString(R.string.general_app_chooser_message))
            }
            fileChooserIntent?.let {
                // With request code 0 and FLAG_CANCEL_CURRENT, any matching earlier pending intent
                // is cancelled and replaced, so the tap opens the file from the latest success.
                val pendingIntent = PendingIntent.getActivity(context,
                        0,
                        it,
                        PendingIntent.FLAG_CANCEL_CURRENT)
                builder.setContentIntent(pendingIntent)

            }
            return builder
        }

        private fun getTransferErrorBuilder(context: Context, fileName: String): NotificationCompat.Builder {
            return NotificationCompat.Builder(context, EkoNotificationChannel.UPLOAD.id)
                    .setSmallIcon(R.drawable.ic_action_download)
                    .setContentTitle(context.getString(R.string.file_transfer_state_title_fail))
                    .setContentText(fileName)
                    .setProgress(1, 1, false) // determinate
                    .setAutoCancel(true)
                    .setOngoing(false)
        }
    }
}
