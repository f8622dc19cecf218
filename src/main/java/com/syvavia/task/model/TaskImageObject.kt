package com.syvavia.task.model

import android.net.Uri

/**
 * One image of a task's attachment list: the uploaded image's id (a placeholder while it
 * uploads), the attachment it belongs to, the local uri of a picked image, whether the user added
 * it, and the file meta sent with the task. The position is set when a stored attachment is
 * deleted, so the listener knows its row.
 */
class TaskImageObject(
    var imageId: String,
    val attachmentId: String?,
    var position: Int,
    var isLoading: Boolean,
    val isMine: Boolean,
    val assignerId: String?
) {
    var uri: Uri = Uri.EMPTY
    var fileName: String? = null
    var fileSize: Int = 0
    var mimeType: String? = null

    /** Only the user's own images may be deleted. */
    val isDeletable: Boolean
        get() = isMine

    constructor(imageId: String, uri: String?, isLoading: Boolean, isMine: Boolean) :
        this(imageId, null, -1, isLoading, isMine, null) {
        this.uri = Uri.parse(uri ?: "")
    }
}
