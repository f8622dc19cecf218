/*
 * Carries an uploaded file's id, reply body, name, type, size and byte counts.
 */
package com.syvavia.calendar.api

class FileProperties(
    val id: String,
    val responseBody: String?,
    val fileSize: Int,
    val fileName: String,
    val mimeType: String,
    val bytesWritten: Long,
    val contentLength: Long
)
