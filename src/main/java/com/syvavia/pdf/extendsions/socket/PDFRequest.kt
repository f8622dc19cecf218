package com.syvavia.pdf.extendsions.socket

/**
 * Implementations name the remote method the request is routed to.
 */
interface PDFRequest {

    /**
     * Method name used to route request to destination
     */
    val method: String

}
