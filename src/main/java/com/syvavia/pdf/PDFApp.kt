/*
 * Base type for the registered PDF module. The synchronized register delegates to InternalPDFApp
 * and returns its instance, which can hold a socket.
 */
package com.syvavia.pdf

import android.content.Context

import com.syvavia.pdf.extendsions.socket.PDFSocket
import com.syvavia.pdf.internal.InternalPDFApp

abstract class PDFApp {

    var pdfSocket: PDFSocket? = null

    companion object {
        @Synchronized
        fun register(context: Context, client: PDFClient): PDFApp {
            return InternalPDFApp.registerPdf(context, client)
        }

        fun unregister() {

        }
    }
}
