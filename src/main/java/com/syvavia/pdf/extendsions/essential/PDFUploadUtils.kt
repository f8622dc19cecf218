/*
 * Uploads a file or an image from a Uri under a caller-chosen upload id and streams
 * PDFFileUploadResult updates as a Flowable. cancelUpload also takes an upload id. Only uploadFile
 * declares FileNotFoundException and MalformedURLException, and Kotlin callers are not forced to
 * catch them.
 */
package com.syvavia.pdf.extendsions.essential

import android.net.Uri

import com.syvavia.pdf.extendsions.model.entity.infra.fileupload.PDFFileUploadResult

import io.reactivex.Flowable

import java.io.FileNotFoundException
import java.net.MalformedURLException

interface PDFUploadUtils {
    /**
     * @throws FileNotFoundException
     * @throws MalformedURLException
     */
    @Throws(FileNotFoundException::class, MalformedURLException::class)
    fun uploadFile(uri: Uri, uploadId: String): Flowable<PDFFileUploadResult>

    fun uploadImage(uri: Uri, uploadId: String): Flowable<PDFFileUploadResult>

    fun cancelUpload(uploadId: String)
}
