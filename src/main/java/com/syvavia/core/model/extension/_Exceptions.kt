/*
 * Turns any Throwable into a LegacyBackendException. For a Retrofit HTTP error it reads a JSON
 * error from the WWW-Authenticate header when present; otherwise it builds a default exception.
 */
package com.syvavia.core.model.extension

import com.syvavia.core.service.rxsocket.LegacyBackendException
import com.google.gson.Gson

import retrofit2.HttpException

fun Throwable.toBackendException(): LegacyBackendException {
    var result: LegacyBackendException? = null
    val response = (this as? HttpException)?.response()
    if (response != null) {
        val headers = response.headers()
        if (headers != null) {
            val message = headers.get("WWW-Authenticate")
            if (message != null) {
                // The header value is parsed as JSON into the exception type; a value that is not
                // valid JSON makes Gson throw.
                result = Gson().fromJson(message, LegacyBackendException::class.java)
            }
        }
    }

    if (result == null) {
        // Non-HTTP throwables and HTTP errors without the header land here; only a 403 status is
        // carried over, as ekoCode.
        result = if (response != null && response.code() == 403) {
            LegacyBackendException(ekoCode = 403)
        } else {
            LegacyBackendException()
        }
    }
    return result
}
