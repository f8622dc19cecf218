package com.syvavia.ekosdk.internal.api.http

import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/**
 * Logs each request of the SDK's HTTP clients and its answer's status and time (not the bodies).
 */
internal class AmityLoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val started = System.nanoTime()
        Timber.tag(TAG).d("--> %s %s", request.method, request.url)
        val response = chain.proceed(request)
        Timber.tag(TAG).d("<-- %d %s (%d ms)", response.code, request.url, (System.nanoTime() - started) / 1_000_000)
        return response
    }

    private companion object {
        const val TAG = "AmityHttp"
    }
}
