/*
 * Base for pushed events: an endpoint, a payload array that is never null, an optional error, and
 * typed views of the result.
 */
package com.syvavia.service.socket.model.data

import org.json.JSONArray
import org.json.JSONObject

abstract class SocketEventData(jsonObject: JSONObject) : SocketData(jsonObject) {
    abstract val endpoint: String
    abstract val data: JSONArray
    abstract val errorObject: Any?

    abstract fun arrayResult(): JSONArray

    abstract fun jsonResult(): JSONObject

    abstract fun result(): Any?
}
