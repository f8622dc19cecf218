/*
 * Carries one upload's status, fixed at construction, with mutable progress and file fields;
 * counts start at zero, ids at null.
 */
package com.syvavia.workflow.extendsions.model.entity.infra.fileupload

class WorkflowFileUploadResult(val status: WorkflowFileUpload.Status) {
    var totalBytes: Long = 0
    var uploadedBytes: Long = 0
    var elapsedTime: Long = 0
    var progressPercent: Int = 0
    var errorMessage: String = ""
    var notificationId: Int? = null
    var id: String? = null
    var keyId: String? = null
    var mimeType: String? = null
    var size: Long = 0
}
