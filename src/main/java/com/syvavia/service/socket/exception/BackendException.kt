/*
 * Exception for a backend failure, carrying its message, error type, numeric code and extra JSON
 * data.
 */
package com.syvavia.service.socket.exception

import com.google.gson.JsonObject

class BackendException(
    override var message: String = "",
    var type: String = "",
    var ekoCode: Int = 0,
    var refData: JsonObject = JsonObject()
) : Exception(message)
