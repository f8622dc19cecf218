package com.syvavia.ekosdk.login.provider

import io.reactivex.Single

/**
 * What the SDK asks the host app about its sign-in: the API base address, whether a user is
 * signed in, and a fresh access token.
 */
interface EkoPlatformTokenProvider {

    fun baseUrl(): String

    fun isLoggedIn(): Boolean

    fun getAccessToken(): Single<String>
}
