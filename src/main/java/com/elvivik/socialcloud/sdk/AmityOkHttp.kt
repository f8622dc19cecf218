/*
 * Hands out OkHttp builders that share one connection pool and dispatcher, preinstalling logging
 * then authentication as network interceptors.
 */
package com.elvivik.socialcloud.sdk

import com.syvavia.ekosdk.internal.api.http.AmityAuthenticationInterceptor
import com.syvavia.ekosdk.internal.api.http.AmityLoggingInterceptor
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.OkHttpClient

class AmityOkHttp {
    companion object {
        private val OK_CONNECTION_POOL = ConnectionPool()
        private val OK_DISPATCHER = Dispatcher()
        internal fun newBuilder(): OkHttpClient.Builder {
            return OkHttpClient.Builder().run {
                connectionPool(OK_CONNECTION_POOL)
                dispatcher(OK_DISPATCHER)
                addNetworkInterceptor(AmityLoggingInterceptor())
                // run yields this last call's result, which is the builder itself, so callers can
                // keep configuring it.
                addNetworkInterceptor(AmityAuthenticationInterceptor())
            }
        }
    }
}
