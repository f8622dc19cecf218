/*
 * Read-only view of upload progress: bytes written, percentage, total length and local path, each
 * read live from the wrapped FileProperties.
 */
package com.elvivik.socialcloud.sdk.core.file

import co.elvivik.rxupload.FileProperties

class AmityUploadInfo internal constructor(private val fileProperties: FileProperties) {

    val bytesWritten: Long
        get() = fileProperties.bytesWritten

    val progressPercentage: Int
        get() = fileProperties.progress

    val contentLength: Long
        get() = fileProperties.contentLength

    val filePath: String?
        get() = fileProperties.uri.path

}
