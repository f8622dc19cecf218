package com.syvavia.chatroom.model

/**
 * Which page of a thread's messages a query asks for around a segment: the older ones, the newer
 * ones, or both sides of it (opening a chat at a given message). The key is the request's
 * "direction" value.
 */
enum class Direction(val apiKey: String) {
    PREVIOUS("previous"),
    NEXT("next"),
    CENTER("center")
}
