/*
 * Provides the PDF module's image download hook by delegating to FileManager's signature image
 * download. Results reach the caller through the supplied listener.
 */
package com.syvavia.pdf

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.syvavia.file.FileManager
import com.syvavia.pdf.extendsions.download.PDFFileDownloadImageListener
import com.syvavia.pdf.extendsions.essential.PDFDownloadUtils

open class EkoPDFDownloadUtils(val context: Context, val fragmentManager: FragmentManager) : PDFDownloadUtils {
    override fun downloadImage(imageKey: String, listener: PDFFileDownloadImageListener) {
        // A new FileManager is built for every call, using the stored context and fragment
        // manager.
        FileManager(context, fragmentManager).downloadSignatureImage(imageKey,listener)
    }
}
