/*
 * Sends one CalendarRequest and gets a single JSON reply, or subscribes to a stream of JSON events
 * for a key.
 */
package com.syvavia.calendar.api

import com.syvavia.calendar.repository.datastore.remote.request.CalendarRequest
import com.google.gson.JsonElement

import io.reactivex.Flowable
import io.reactivex.Single

interface CalendarSocketApi {

    fun send(request: CalendarRequest): Single<JsonElement>
    fun event(key: String): Flowable<JsonElement>
}
