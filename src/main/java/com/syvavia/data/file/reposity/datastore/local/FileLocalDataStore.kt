/*
 * Declares lookups of a URI's MIME type, upload body, display name and size, each returned as a
 * Single.
 */
package com.syvavia.data.file.reposity.datastore.local

import io.reactivex.Single
import retrofit.mime.TypedFile

interface FileLocalDataStore {
    fun getMimeType(uri: String): Single<String>
    fun getTypedFile(uri: String): Single<TypedFile>
    fun getFileName(uri: String): Single<String>
    fun getFileSize(uri: String): Single<Int>
}
