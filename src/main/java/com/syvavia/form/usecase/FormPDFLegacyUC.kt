/*
 * Downloads a form's PDF from the server into a new file in shared storage and emits a Uri for
 * that file. execute builds a unique name, chooses where to write based on the Android version,
 * opens an output stream and passes the stream and Uri to downloadPdfFile. downloadPdfFile sends
 * the device's time zone id with the request, copies the body into the stream on the io scheduler,
 * and emits the Uri. On Android Q and later the Downloads entry stays pending until the copy
 * succeeds, and is deleted if the copy fails.
 */
package com.syvavia.form.usecase

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.network.retrofit.RetrofitApiCreator
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.TimeZone
import org.apache.commons.io.IOUtils

object FormPDFLegacyUC : BaseLegacyUC {
    fun execute(context: Context, formId: String, fileName: String): Single<Uri> {
        // Slashes become underscores and a millisecond timestamp is added, so "a/b" becomes
        // "a_b_<millis>.pdf" and repeated downloads of one form do not collide.
        val formattedFileName = "${fileName.replace("/", "_")}_${System.currentTimeMillis()}.pdf"

        return if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, formattedFileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                // IS_PENDING 1 hides the Downloads entry from other apps while the PDF is still
                // being written.
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }

            val collection = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            // If the resolver, the insert or openOutputStream gives null, this chain yields null
            // and the elvis at the end returns Single.error.
            context.contentResolver?.let { resolver ->
                resolver.insert(collection, values)
                    ?.let { uri ->
                        resolver.openOutputStream(uri)?.let { outputStream ->
                            downloadPdfFile(formId, outputStream, uri).doOnSuccess {
                                // Clearing the pending flag publishes the finished file.
                                values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                                resolver.update(uri, values, null, null)
                            }.doOnError {
                                // Removes the half-written entry, so a failed download leaves no
                                // file in Downloads.
                                resolver.delete(uri, null, null)
                            }
                        }
                    }
            }
        } else {
            // Before Q the file goes in a "form" folder at the root of external storage, which is
            // created the first time it is needed.
            val apkStorage = Environment.getExternalStorageDirectory().absolutePath
            val folderForm = File(apkStorage, "form")

            if (folderForm.exists().not()) {
                folderForm.mkdirs()
            }

            val formFile = File(folderForm, formattedFileName)
            // The content Uri uses the package name as the FileProvider authority, so the app must
            // declare a provider with that authority.
            val uri = FileProvider.getUriForFile(context, context.applicationContext.packageName, formFile)
            val outputStream: OutputStream = FileOutputStream(formFile)

            downloadPdfFile(formId, outputStream, uri)
        } ?: Single.error(Exception("Cannot create pdf file."))
    }

    private fun downloadPdfFile(formId: String, outputStream: OutputStream, uri: Uri): Single<Uri> {
        // Each response body is read fully into memory and written to outputStream. The stream is
        // flushed and closed on completion or on error. last emits the final Uri, or Uri.EMPTY if
        // no response arrived.
        return RxJavaInterop.toV2Observable(
            RetrofitApiCreator.upload()
                .downloadPDF(formId, TimeZone.getDefault().id)
        )
            .map { rawResponse ->
                rawResponse.body.`in`().use { input -> IOUtils.write(IOUtils.toByteArray(input), outputStream) }
                uri
            }
            .doOnComplete { outputStream.use { it.flush() } }
            .doOnError { outputStream.use { it.flush() } }
            .last(Uri.EMPTY)
            .subscribeOn(Schedulers.io())
    }
}
