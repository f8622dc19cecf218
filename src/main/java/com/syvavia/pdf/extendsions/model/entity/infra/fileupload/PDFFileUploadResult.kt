/*
 * Mutable snapshot of one upload. Its status is fixed at construction. All other fields start as
 * zero, null or empty and are assigned afterwards.
 */
package com.syvavia.pdf.extendsions.model.entity.infra.fileupload

class PDFFileUploadResult(val status: PDFFileUpload.Status) {
	var notificationId: Int? = null
	var progressPercent: Int = 0
	var uploadedBytes: Long = 0
	var totalBytes: Long = 0
	var elapsedTime: Long = 0
	var errorMessage: String = ""
	var keyId: String? = null
	var id: String? = null
	var mimeType: String? = null
	var size: Long = 0
}
