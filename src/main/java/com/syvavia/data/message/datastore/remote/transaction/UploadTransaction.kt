/*
 * Optional hooks for a multipart message upload; each default returns null or adds nothing, so
 * implementers override only what they need.
 */
package com.syvavia.data.message.datastore.remote.transaction

import com.syvavia.Models.MessageDB

import net.gotevcustom.uploadservice.MultipartUploadRequest

interface UploadTransaction {

    fun getFileName(message: MessageDB): String? { return null }
    fun getContentType(message: MessageDB): String? { return null }
    fun addParameter(message: MessageDB, request: MultipartUploadRequest) { }

}
