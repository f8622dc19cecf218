/*
 * Sends calendar requests over the app's socket and streams live socket events, both as Gson JSON.
 * A send first asks for a socket connection if the app is in the background, then waits for a
 * connected MQTT state, then sends the method and parameters. The org.json reply is converted into
 * the matching Gson element.
 */
package com.syvavia.calendar

import com.syvavia.App.Eko
import com.syvavia.api.EkoClientProperties
import com.syvavia.calendar.api.CalendarSocketApi
import com.syvavia.calendar.repository.datastore.remote.request.CalendarRequest
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import org.json.JSONArray
import org.json.JSONObject

class EkoCalendarSocketApi : CalendarSocketApi {

    override fun send(request: CalendarRequest): Single<JsonElement> {
        // Params are copied into a list so they can be passed on as an array.
        val data = ArrayList<JsonElement>()
        val it = request.params.iterator()
        while (it.hasNext()) {
            val value: JsonElement = it.next()
            data.add(value)
        }
        return connectSocket()
                .andThen(waitUntilMqttConnected())
                .andThen(Single.defer {
                    Eko.app().domain.socketSend.execute(request.method, data.toArray(), false)
                }).flatMap {
                    // Objects and arrays are re-parsed from their text form, and strings become
                    // JsonPrimitive. An absent result or any other type, such as a number, becomes
                    // JsonNull.
                    when {
                        it.result1.isPresent && it.result1.get() is JSONObject ->
                            Single.just(JsonParser.parseString((it.result1.get() as JSONObject).toString()))
                        it.result1.isPresent && it.result1.get() is JSONArray ->
                            Single.just(JsonParser.parseString((it.result1.get() as JSONArray).toString()))
                        it.result1.isPresent && it.result1.get() is String ->
                            Single.just(JsonPrimitive(it.result1.get() as String))
                        else -> Single.just(JsonNull.INSTANCE)
                    }
                }
    }

    /**
     * asJsonObject throws if an event payload is not a JSON object, which ends the stream with an
     * error.
     */
    override fun event(key: String): Flowable<JsonElement> =
            Eko.app().domain.socketLiveEventUC.execute(key)
                    .map { JsonParser.parseString(it.jsonResult().toString()).asJsonObject }

    private fun connectSocket(): Completable {
        // In the foreground no connect is requested here, but send still waits for MQTT below.
        return when (Eko.getLifecycle().isAppInBackground) {
            true -> {
                val clientProperties = EkoClientProperties()
                Eko.app().domain.socketConnect.execute(clientProperties)
            }
            false -> Completable.complete()
        }
    }

    private fun waitUntilMqttConnected(): Completable {
        // Completes on the first connected state; if none ever arrives, the send never happens.
        return Eko.app().domain.mqttStateChange.execute()
                .filter { it.isConnected() }
                .take(1)
                .ignoreElements()
    }
}
