/*
 * Declares file upload, which yields a File description or fails with a size or type error.
 */
package com.syvavia.data.file.reposity.datastore

import com.syvavia.data.file.reposity.datastore.local.entity.File
import io.reactivex.Single

interface FileRepository {
    /**
     * @throws FileSizeLimitExceededException
     * @throws UnsupportedMimeTypeException
     */
    fun upload(uri: String, maximumFileSize: Int): Single<File>
}
