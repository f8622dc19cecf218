/*
 * Holds a postback outcome: a success flag and an optional JSON message.
 */
package com.syvavia.domain.message

import com.google.gson.JsonObject

class PostBackResult {
    var isSuccess: Boolean = false
    var message: JsonObject? = null
}
