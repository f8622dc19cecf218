package co.elvivik.rxupload

import android.net.Uri
import com.google.gson.JsonElement
import com.google.gson.JsonNull

/**
 * One file being uploaded, or uploaded: where it is, what it is, how far the upload got
 * (progress 0 to 100) and, once done, the server's answer.
 */
data class FileProperties(
    val uri: Uri,
    val fileSize: Long,
    val fileName: String,
    val mimeType: String,
    var responseBody: JsonElement = JsonNull.INSTANCE,
    var bytesWritten: Long = 0,
    var contentLength: Long = fileSize,
    var progress: Int = 0
) {
    constructor(uri: Uri, size: Long, name: String, mimeType: String, rawValue: JsonElement?) :
        this(uri, size, name, mimeType, rawValue ?: JsonNull.INSTANCE, size, size, 100)
}
