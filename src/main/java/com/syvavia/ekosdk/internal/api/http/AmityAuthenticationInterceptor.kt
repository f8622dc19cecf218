package com.syvavia.ekosdk.internal.api.http

import com.syvavia.ekosdk.internal.data.EkoDatabase
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs each request of the SDK's HTTP clients with the active account's session token, when
 * there is one and the request carries no authorization of its own.
 */
internal class AmityAuthenticationInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = EkoDatabase.get().accountDao().currentAccountNow?.accessToken
        if (token.isNullOrEmpty() || request.header("Authorization") != null) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
