/*
 * Holds one typing alert's thread id, user id and first name. It is built directly or read from
 * JSON with a nested user object.
 */
package com.syvavia.presentation.chatroom.typealert

import org.json.JSONObject

class ChatRoomTypeAlert(
    val tid : String,
    val uid : String,
    val firstName: String) {
    constructor(json : JSONObject) : this(
        json.optString("tid"),
        json.optJSONObject("user").optString("_id"),
        json.optJSONObject("user").optString("firstname")
    )
}
