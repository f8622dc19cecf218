/*
 * Supplies an OkHttpClient built by the host implementation.
 */
package com.syvavia.pdf.extendsions.socket

import okhttp3.OkHttpClient

interface PDFOkHttp {
    fun buildClient(): OkHttpClient
}
