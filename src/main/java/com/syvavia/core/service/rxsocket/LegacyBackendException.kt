/*
 * Carries a backend error's message, type, code and reference JSON as a throwable exception.
 */
package com.syvavia.core.service.rxsocket

import com.google.gson.JsonObject

data class LegacyBackendException(
    override var message: String = "",
    var type: String = "",
    var ekoCode: Int = 0,
    var refData: JsonObject = JsonObject()
) : Exception(message)
