/*
 * Base for system frames, which carry a single JSON object payload.
 */
package com.syvavia.service.socket.model.data

import org.json.JSONObject

abstract class SocketSystemData(jsonObject: JSONObject) : SocketData(jsonObject) {
    abstract val data: JSONObject
}
