/*
 * Stores the host-provided socket, essential functions and Context in companion-level static
 * state, reachable without an instance. registerPdf must run first. Before it runs, getSocket and
 * getEssentialFunctions throw NullPointerException through !!, while getContxt returns null.
 */
package com.syvavia.pdf.internal

import android.content.Context

import com.syvavia.pdf.PDFApp
import com.syvavia.pdf.PDFClient
import com.syvavia.pdf.extendsions.essential.PDFEssentialFunctions
import com.syvavia.pdf.extendsions.socket.PDFSocket

class InternalPDFApp private constructor(private val pdfClient: PDFClient) : PDFApp() {
    private fun register() {}

    companion object {
        private var essentialFunctionsField: PDFEssentialFunctions? = null
        private var pdfContextField: Context? = null
        private var socketField: PDFSocket? = null

        /**
         * Each call overwrites all three fields, so the latest registration wins. The PDFClient
         * itself is kept only by the returned instance.
         */
        fun registerPdf(context: Context, pdfClient: PDFClient): PDFApp {
            socketField = pdfClient.pdfSocket
            essentialFunctionsField = pdfClient.pdfEssentialFunctions
            pdfContextField = context

            return InternalPDFApp(pdfClient).let {
                it.register()
                it
            }
        }

        fun getSocket(): PDFSocket = socketField!!

        fun getEssentialFunctions(): PDFEssentialFunctions {
            return essentialFunctionsField!!
        }

        fun getContxt(): Context? {
            return pdfContextField
        }
    }

}
