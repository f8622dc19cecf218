/*
 * Copies an image from a Uri into app storage, re-encodes it as a JPEG in the cache directory, and
 * uploads that file to "api/v3/files". The upload's progress stream is mapped to AmityUploadResult
 * values. rewriteImageFile produces the JPEG through saveMediaToCache, and uploadContentUri
 * uploads it with uploadHeaders, uploadParams and uploadId. At 100 percent the cache file is
 * deleted and the parsed file entity is stored. Failures are emitted as ERROR results instead of
 * terminating the stream. Instances come only from Builder.
 */
package com.elvivik.socialcloud.sdk.core.file

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.OpenableColumns
import co.elvivik.rxupload.extension.upload
import com.elvivik.socialcloud.sdk.core.error.AmityError
import com.elvivik.socialcloud.sdk.core.error.AmityException
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.util.AppContext
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class AmityImageUploadService private constructor(
    private val uri: Uri,
    private val uploadId: String?,
    private val isFullImage: Boolean,
) :
    AmityUploadService<AmityUploadResult<AmityImage>>() {

    override fun makeUploadServiceRequest(): Flowable<AmityUploadResult<AmityImage>> {
        return uploadContentUri(uri)
    }

    /**
     * Every stage runs only after the rewrite Single succeeds, and one upload runs per
     * subscription.
     */
    private fun uploadContentUri(uri: Uri): Flowable<AmityUploadResult<AmityImage>> {
        return rewriteImageFile(AppContext.get(), uri)
            .flatMapPublisher { file ->
                val fileUri = Uri.fromFile(file)
                fileUri.upload(
                    AppContext.get(),
                    "api/v3/files",
                    uploadHeaders,
                    uploadParams,
                    uploadId
                )
                    .flatMap<AmityUploadResult<AmityImage>> { fileProperties ->
                        if (fileProperties.progress == 100) {
                            deleteFile(file)
                            // The database insert runs on the io scheduler. COMPLETE is emitted on
                            // the main thread only after the insert finishes, so a failed insert
                            // reaches onErrorReturn instead.
                            Completable.fromCallable {
                                val fileEntity =
                                    parseEkoFileEntity(fileProperties.responseBody)
                                val dbFile = UserDatabase.get().fileDao()
                                fileEntity.filePath = fileProperties.uri.path
                                dbFile.insert(fileEntity)
                            }.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .andThen(
                                    Flowable.just(
                                        AmityUploadResult.COMPLETE(
                                            AmityImage(fileProperties)
                                        )
                                    )
                                )
                        } else Flowable.just(AmityUploadResult.PROGRESS(AmityUploadInfo(fileProperties)))
                    }
                    .onErrorReturn {
                        // The cache file is removed on failure as well, so failed uploads do not
                        // leave re-encoded copies behind.
                        val e = parseErrorResponse(it.message)
                        deleteFile(file)
                        return@onErrorReturn AmityUploadResult.ERROR(e)
                    }
            }
            .onErrorReturn {
                // Catches failures before the upload starts, such as a query, copy, decode or
                // cache write error, and reports them as UNKNOWN with the original message.
                return@onErrorReturn AmityUploadResult.ERROR(
                    AmityException.create(
                        it.message,
                        null,
                        AmityError.UNKNOWN
                    )
                )
            }
    }

    private fun rewriteImageFile(context: Context, fileUri: Uri): Single<File> {
        return Single.create<File> { emitter ->
            var uriAttachment = fileUri
            // Non-content Uris, such as file paths, are first inserted into MediaStore. The code
            // below can then query a content Uri for its display name.
            if (uriAttachment.scheme != "content") {
                val fileSrc = File(uriAttachment.path)
                val path: String?
                try {
                    path = MediaStore.Images.Media.insertImage(
                        AppContext.get().contentResolver,
                        fileSrc.absolutePath,
                        null,
                        null
                    )
                    uriAttachment = Uri.parse(path)
                } catch (e: FileNotFoundException) {
                    emitter.onError(e)
                }
            }

            // A null cursor ends the Single with an IOException and no copy is made.
            val cursor = context.contentResolver.query(uriAttachment, null, null, null, null)
                ?: return@create emitter.onError(IOException("Unable to query $uriAttachment"))

            try {
                // get the file name from the content resolver
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                // Only the first row is read, and its display name becomes the local file name.
                cursor.moveToFirst()
                // Wrapping in File keeps only the last path segment, so "a/b.jpg" becomes "b.jpg".
                val filename = File(cursor.getString(nameIndex)).name

                // save to filesDir
                val file = File(context.filesDir, filename)
                // Rejects names whose canonical location is not directly inside filesDir, such as
                // "..".
                if (file.canonicalFile.parentFile != context.filesDir.canonicalFile) {
                    throw IOException("Invalid file name: $filename")
                }

                context.contentResolver.openInputStream(uriAttachment)?.use {
                    FileOutputStream(file).use { outputStream ->
                        val buf = ByteArray(it.available().coerceIn(8 * 1024, 1024 * 1024))
                        var len: Int
                        // Copies chunks until read returns -1, writing only the len bytes actually
                        // read.
                        while (it.read(buf).also { length -> len = length } != -1) outputStream.write(
                            buf,
                            0,
                            len
                        )
                    }
                    // Success is signalled after the output stream has been closed by use.
                    emitter.onSuccess(file)
                } ?: throw IOException("Unable to open $uriAttachment")
            } catch (e: Throwable) {
                Timber.e("Exception ${e.message}")
                emitter.onError(e)
            } finally {
                cursor.close()
            }
        }.flatMap { file ->
            val bitmap = BitmapFactory.decodeFile(file.absolutePath)
            saveMediaToCache(context, bitmap)
        }
    }

    private fun saveMediaToCache(context: Context, bitmap: Bitmap): Single<File> {
        return Single.create<File> { emitter ->
            try {
                // The name carries a millisecond timestamp, so two calls in the same millisecond
                // would target the same file.
                val imgName = "img_cache_${System.currentTimeMillis()}.jpg"
                val file: File
                // Both branches produce a file named imgName directly in cacheDir.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    file = File(context.cacheDir.absolutePath + File.separator + imgName)
                } else {
                    file = File(context.cacheDir, imgName)
                }

                file.outputStream().use {
                    // Uses JPEG at quality 100, so any source format such as PNG is converted
                    // before upload.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                }
                emitter.onSuccess(file)
            } catch (e: Throwable) {
                Timber.e("error: $e")
                emitter.onError(e)
            }
        }
    }

    override val uploadParams: Map<String, Any>
        get() {
            // The builder's flag is sent with the upload request as the isFullImage parameter.
            return mapOf("isFullImage" to isFullImage)
        }


    override val uploadHeaders: Map<String, Any>
        get() {
            return emptyMap()
        }

    /**
     * Checks existence first and ignores the result of delete, so a second call on the same file
     * does nothing.
     */
    private fun deleteFile(file: File) {
        if (file.exists()) {
            file.delete()
        }
    }

    /**
     * Calling build without fileUri throws UninitializedPropertyAccessException, because uri is
     * lateinit. uploadId defaults to null and isFullImage defaults to false.
     */
    class Builder {

        private lateinit var uri: Uri

        private var uploadId: String? = null

        private var isFullImage: Boolean = false

        /**
         * Internal, so only code in this module can set the source Uri.
         */
        internal fun fileUri(uri: Uri): Builder {
            this.uri = uri
            return this
        }

        fun uploadId(uploadId: String): Builder {
            this.uploadId = uploadId
            return this
        }

        fun isFullImage(isFullImage: Boolean): Builder {
            this.isFullImage = isFullImage
            return this
        }

        fun build(): AmityImageUploadService {
            return AmityImageUploadService(uri, uploadId, isFullImage)
        }
    }
}
