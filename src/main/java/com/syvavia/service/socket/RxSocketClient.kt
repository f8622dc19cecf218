/*
 * Builds the OkHttpClient for the socket with a 10-second ping interval, a cookie jar built from
 * the request's domain and the given headers, and retry on connection failure. A certificate
 * pinner is applied only when one is passed.
 */
package com.syvavia.service.socket

import com.syvavia.service.socket.model.RxSocketCookieJar
import com.syvavia.service.socket.model.SocketRequest
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object RxSocketClient {

    fun create(request: SocketRequest, headers: Map<String, String>, pinner: CertificatePinner? = null): OkHttpClient {
        val okHttpClientBuilder = OkHttpClient.Builder()
                .pingInterval(10L, TimeUnit.SECONDS)
                .cookieJar(RxSocketCookieJar(request.domain(), headers))
                .retryOnConnectionFailure(true)

        pinner?.let { okHttpClientBuilder.certificatePinner(it) }

        return okHttpClientBuilder.build()
    }

}
