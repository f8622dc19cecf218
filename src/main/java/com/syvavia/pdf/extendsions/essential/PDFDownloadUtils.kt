/*
 * Starts an image download by key; the outcome arrives through the listener, not a return value.
 */
package com.syvavia.pdf.extendsions.essential

import com.syvavia.pdf.extendsions.download.PDFFileDownloadImageListener

interface PDFDownloadUtils {

    fun downloadImage(
        imageKey: String,
        listener: PDFFileDownloadImageListener
    )

}
