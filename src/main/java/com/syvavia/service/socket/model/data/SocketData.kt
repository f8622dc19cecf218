/*
 * Common base for parsed inbound socket payloads; it keeps no state of its own.
 */
package com.syvavia.service.socket.model.data

import org.json.JSONObject

abstract class SocketData(jsonObject: JSONObject)
