/*
 * OkHttp cookie jar that starts with one cookie per header entry for the given domain, then swaps
 * in the cookies each response sets.
 */
package com.syvavia.service.socket.model

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class RxSocketCookieJar(private val domain: String, headers: Map<String, String>) : CookieJar {
    private val cookies = mutableListOf<Cookie>()

    init {
        for ((k, v) in headers) {
            cookies.add(Cookie.Builder().domain(domain).name(k).value(v).build())
        }
    }

    override fun saveFromResponse(httpUrl: HttpUrl, cookies: List<Cookie>) {
        // The cookies from a response replace the whole stored list, seeded header cookies
        // included.
        this.cookies.clear()
        this.cookies.addAll(cookies)
    }

    /**
     * Returns the same live list for every URL, with no domain, path or expiry matching.
     */
    override fun loadForRequest(httpUrl: HttpUrl): List<Cookie> = cookies
}
