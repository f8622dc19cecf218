/*
 * Reads file details for a URI string through the application's content resolver and
 * FileProviderIntent helpers. Each lookup is lazy: its work runs only when the returned Single is
 * subscribed. At that point it takes the Application from AppContext by blocking on its first
 * value. getTypedFile builds on getMimeType, pairing the MIME type with a local file path obtained
 * from FileUploadJob.
 */
package com.syvavia.data.file.reposity.datastore.local

import android.app.Application
import android.net.Uri
import com.syvavia.AppContext
import com.syvavia.common.intent.FileProviderIntent
import com.syvavia.message.upload.job.FileUploadJob
import io.reactivex.Single
import java.io.File
import java.util.UUID
import retrofit.mime.TypedFile

class FileLocalDataStoreImpl : FileLocalDataStore {

    override fun getMimeType(uri: String): Single<String> {
        // Emitting exactly one value and then completing is what lets fromPublisher report that
        // value as the Single's success.
        return Single.fromPublisher<String> { emitter ->
            val app = AppContext.get().toBlocking().first() as Application
            emitter.onNext(
                FileProviderIntent.getMimeType(
                    app.contentResolver,
                    Uri.parse(uri)
                )
            )
            emitter.onComplete()
        }
    }

    override fun getTypedFile(uri: String): Single<TypedFile> {
        return getMimeType(uri)
            .map {
                // A fresh random UUID is passed as both the first and third arguments, so each
                // call works with its own identifier.
                val fileUid = UUID.randomUUID().toString()
                val path = FileUploadJob()
                    .getPathFromUri(fileUid, Uri.parse(uri), fileUid)
                // The MIME type from getMimeType becomes the TypedFile's type, so the upload body
                // carries the same type that was checked.
                return@map TypedFile(it, File(path))
            }
    }

    override fun getFileName(uri: String): Single<String> {
        return Single.fromPublisher<String> { emitter ->
            val app = AppContext.get().toBlocking().first() as Application
            emitter.onNext(
                FileProviderIntent.getName(
                    app.contentResolver,
                    Uri.parse(uri)
                )
            )
            emitter.onComplete()
        }
    }

    override fun getFileSize(uri: String): Single<Int> {
        // The size comes back as an Int, which FileRepositoryImpl compares against its Int limit.
        return Single.fromPublisher<Int> { emitter ->
            val app = AppContext.get().toBlocking().first() as Application
            emitter.onNext(
                FileProviderIntent.getSize(
                    app.contentResolver,
                    Uri.parse(uri)
                )
            )
            emitter.onComplete()
        }
    }
}
