/*
 * Base for RPC replies: a request id, a payload that may be missing, an error object, backend
 * error text and typed views of the result.
 */
package com.syvavia.service.socket.model.data

import org.json.JSONArray
import org.json.JSONObject

abstract class SocketMessageData(jsonObject: JSONObject) : SocketData(jsonObject) {
    abstract val id: Int
    /**
     * Nullable, unlike event data, so a reply can have no payload.
     */
    abstract val data: JSONArray?
    abstract val errorObject: Any?

    abstract fun arrayResult(): JSONArray

    abstract fun jsonResult(): JSONObject

    abstract fun result(): Any?

    abstract fun backendError(): String?
}
