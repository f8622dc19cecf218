/*
 * Turns failures into LegacyBackendException values, falling back to an empty exception whenever
 * no usable data is found.
 */
package com.syvavia.common.model

import com.syvavia.core.service.rxsocket.LegacyBackendException
import com.google.gson.Gson
import retrofit2.HttpException

 object ErrorTypes {

    fun fromThrowable(t: Throwable): LegacyBackendException {
        // Only an HttpException with an error body yields a string; any other throwable gives
        // null, and a null parse result also falls through to a new LegacyBackendException.
        val string = (t as? HttpException)?.response()?.errorBody()?.string()
        return string?.run { Gson().fromJson(string, LegacyBackendException::class.java) } ?: LegacyBackendException()
    }

    fun fromSocketThrowable(t: Throwable): LegacyBackendException {
        // Serializes the throwable's own fields and reads them back, so fields with matching names
        // carry over; any failure gives an empty exception.
        try {
            return Gson().fromJson(Gson().toJson(t), LegacyBackendException::class.java)
        } catch (e: Exception) {
            return LegacyBackendException()
        }

    }
}
