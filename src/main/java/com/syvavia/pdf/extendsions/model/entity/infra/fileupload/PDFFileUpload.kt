/*
 * Namespace for the three states an upload result can report.
 */
package com.syvavia.pdf.extendsions.model.entity.infra.fileupload

class PDFFileUpload {
	enum class Status {
		IN_PROGRESS,
		UPLOADED,
		FAIL
	}
}
