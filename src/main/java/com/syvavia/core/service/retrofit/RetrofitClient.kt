/*
 * Builds the OkHttpClient that RetrofitProvider uses by default: each request passes a BASIC-level
 * logger, then an interceptor that adds the client headers derived from ClientProperties.
 */
package com.syvavia.core.service.retrofit

import com.syvavia.core.ClientHeaders
import com.syvavia.core.ClientProperties

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

internal object RetrofitClient {

    fun create(clientProperties: ClientProperties): OkHttpClient =
            OkHttpClient.Builder()
                    .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                    .addInterceptor(headersInterceptor(clientProperties))
                    .build()

    private fun headersInterceptor(clientProperties: ClientProperties): Interceptor {
        return Interceptor {
            val requestBuilder = it.request().newBuilder()
            // ClientHeaders.of is evaluated again on every request, and addHeader appends rather
            // than replaces, so a header name already on the request gains a second value.
            ClientHeaders.of(clientProperties).forEach { requestBuilder.addHeader(it.key, it.value) }
            it.proceed(requestBuilder.build())
        }
    }

}
