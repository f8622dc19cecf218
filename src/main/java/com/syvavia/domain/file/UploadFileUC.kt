/*
 * Uploads a file by URI through a FileRepositoryImpl and uses DEFAULT_MAX_FILE_SIZE
 * (1,000,000,000) when no maximum is passed.
 */
package com.syvavia.domain.file

import com.syvavia.data.file.reposity.datastore.FileRepositoryImpl
import com.syvavia.data.file.reposity.datastore.local.entity.File
import io.reactivex.Single

class UploadFileUC : HttpUploadUC() {

    fun execute(uri: String): Single<File> = execute(uri, DEFAULT_MAX_FILE_SIZE)

    /**
     * Each call builds a fresh repository instance rather than reusing one.
     */
    fun execute(uri: String, maxFileSize: Int): Single<File> = FileRepositoryImpl().upload(uri, maxFileSize)

    companion object {

        const val DEFAULT_MAX_FILE_SIZE = 1_000_000_000

    }
}
