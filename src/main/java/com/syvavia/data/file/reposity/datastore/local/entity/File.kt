package com.syvavia.data.file.reposity.datastore.local.entity

/**
 * An uploaded file: the key the server stored it under, with the MIME type, name and size read
 * from the device.
 */
data class File(
    val key: String,
    val mimeType: String,
    val fileName: String,
    val fileSize: Int
)
