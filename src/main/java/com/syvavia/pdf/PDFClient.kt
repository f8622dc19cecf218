/*
 * Bundles the socket and essential-function implementations that PDFApp.register receives. The
 * Builder fills its lateinit fields through chained setters. build reads both fields, so calling
 * it before setting either throws UninitializedPropertyAccessException.
 */
package com.syvavia.pdf

import com.syvavia.pdf.extendsions.essential.PDFEssentialFunctions
import com.syvavia.pdf.extendsions.socket.PDFSocket

class PDFClient private constructor(
    val pdfSocket: PDFSocket,
    val pdfEssentialFunctions: PDFEssentialFunctions
) {

    class Builder {
        lateinit var pdfSocket: PDFSocket
        lateinit var pdfEssentialFunctions: PDFEssentialFunctions

        fun withPdfSocket(pdfSocket: PDFSocket): Builder {
            this.pdfSocket = pdfSocket
            return this
        }

        fun withPdfEssentialFunctions(pdfEssentialFunctions: PDFEssentialFunctions): Builder {
            this.pdfEssentialFunctions = pdfEssentialFunctions
            return this
        }

        fun build(): PDFClient {
            return PDFClient(
                pdfSocket,
                pdfEssentialFunctions
            )
        }
    }

}
