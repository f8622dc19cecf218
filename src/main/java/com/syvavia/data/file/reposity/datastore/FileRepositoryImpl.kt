/*
 * Validates a file named by a content URI string, uploads it, and builds a File record from the
 * upload key plus local metadata. The steps run strictly in order: a size check, then a
 * server-side MIME type check, then the upload. A failing step ends the Single with its error and
 * skips every later step. New local and remote data stores are created on each call.
 */
package com.syvavia.data.file.reposity.datastore

import com.syvavia.common.util.RxUtils
import com.syvavia.data.file.reposity.datastore.local.FileLocalDataStoreImpl
import com.syvavia.data.file.reposity.datastore.local.entity.File
import com.syvavia.data.file.reposity.datastore.remote.FileRemoteDataStoreImpl
import com.syvavia.domain.file.HttpUploadUC
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function4

class FileRepositoryImpl : FileRepository {

    override fun upload(uri: String, maximumFileSize: Int): Single<File> {
        val local = FileLocalDataStoreImpl()
        val remote = FileRemoteDataStoreImpl()

        return local.getFileSize(uri)
            .flatMapCompletable {
                // Only sizes strictly above the limit fail. With a limit of 1000, a size of 1000
                // passes and 1001 errors before any upload.
                if (it > maximumFileSize) Completable.error(HttpUploadUC.FileSizeLimitExceededException())
                else Completable.complete()
            }
            .andThen(
                local.getMimeType(uri)
                    .flatMap {
                        remote.isMimeTypeSupported(it)
                            .retryWhen(RxUtils.defaultExponentialBackoff())
                    }
                    .flatMapCompletable {
                        if (it) Completable.complete()
                        else Completable.error(HttpUploadUC.UnsupportedMimeTypeException())
                    })
            .andThen(
                local.getTypedFile(uri)
                    .flatMap<File> { data ->
                        Single.zip(
                            remote.uploadFile(data),
                            local.getMimeType(uri),
                            local.getFileName(uri),
                            local.getFileSize(uri),
                            Function4<String, String, String, Int, File> { key, mimeType, fileName, fileSize ->
                                return@Function4 File(key, mimeType, fileName, fileSize)
                            })
                    }
            )
    }

}
