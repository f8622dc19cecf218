/*
 * Receives an image download's outcome: key, bitmap and file on success, nothing on failure.
 */
package com.syvavia.pdf.extendsions.download

import android.graphics.Bitmap

import java.io.File

interface PDFFileDownloadImageListener {
    fun onResourceReady(imageKey: String, bitmap: Bitmap, file: File)
    fun onLoadFailed()
}
