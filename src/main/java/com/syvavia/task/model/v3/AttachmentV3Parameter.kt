package com.syvavia.task.model.v3

/**
 * One attachment of a task update: the uploaded file's key as data, its type, who added it and
 * the file's meta; _id is set for an attachment the task already has.
 */
class AttachmentV3Parameter {
    var _id: String? = null
    var type: String? = null
    var data: String? = null
    var assignerId: String? = null
    var meta: Meta? = null

    class Meta {
        var mimeType: String? = null
        var fileName: String? = null
        var fileSize: Int = 0
    }
}
