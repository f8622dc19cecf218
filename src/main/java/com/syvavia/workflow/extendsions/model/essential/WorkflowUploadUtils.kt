/*
 * Declares uploads of an image or a file from a URI, each returning a Flowable of upload results;
 * the upload id passed in is the same key that cancelUpload takes.
 */
package com.syvavia.workflow.extendsions.model.essential

import android.net.Uri
import com.syvavia.workflow.extendsions.model.entity.infra.fileupload.WorkflowFileUploadResult
import io.reactivex.Flowable

interface WorkflowUploadUtils {
    fun uploadImage(uri: Uri, uploadId: String): Flowable<WorkflowFileUploadResult>
    fun uploadFile(uri: Uri, uploadId: String): Flowable<WorkflowFileUploadResult>
    fun cancelUpload(uploadId: String)
}
