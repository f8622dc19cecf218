/*
 * System frame that exposes its "data" object, or an empty one if that is missing.
 */
package com.syvavia.service.socket.model.data

import org.json.JSONObject

class RxSocketSystemData internal constructor(json: JSONObject) : SocketSystemData(json) {
    override var data: JSONObject = json.optJSONObject("data") ?: JSONObject()
}
