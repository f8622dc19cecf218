/*
 * Connects calendar attachments to the app's file handling. Opening hands a stored file key to
 * FileManager as a plain file action. Uploading runs the upload use case on the uri's string form
 * and maps each result into FileProperties for the calendar module.
 */
package com.syvavia.calendar

import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentManager
import com.syvavia.calendar.api.CalendarFileApi
import com.syvavia.calendar.api.FileProperties
import com.syvavia.domain.file.UploadFileUC
import com.syvavia.file.FileAction
import com.syvavia.file.FileManager
import com.syvavia.file.MediaType
import io.reactivex.Flowable
import java.util.UUID

class EkoCalendarFileApi : CalendarFileApi {
    override fun openFile(context: Context, fm: FragmentManager, key: String, fileName: String) {
        // The same key serves as both the action id and its data.
        FileManager(context, fm)
                .performAction(
                        FileAction.Builder()
                                .setId(key)
                                .setFileName(fileName)
                                .setData(key)
                                .setMediaType(MediaType.FILE)
                                .build()
                )
    }

    override fun uploadFile(uri: Uri): Flowable<FileProperties> {

        // The upload use case receives the uri as a string, and its result is turned into a
        // Flowable to match the interface.
        return UploadFileUC().execute(uri.toString()).toFlowable().map {
            // The id is a new random UUID for each result, unrelated to the server key, which is
            // passed on as responseBody.
            FileProperties(
                    id = UUID.randomUUID().toString(),
                    responseBody = it.key,
                    fileSize = it.fileSize,
                    fileName = it.fileName,
                    mimeType = it.mimeType,
                    bytesWritten = 0,
                    contentLength = 0
            )
        }
    }
}
