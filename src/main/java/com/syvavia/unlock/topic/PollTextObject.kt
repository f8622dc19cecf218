/*
 * Serializable poll option holding its text, id, vote count and voted flag.
 */
package com.syvavia.unlock.topic

import java.io.Serializable

data class PollTextObject(
    var text: String = "",
    var id: String = "",
    var votes: Int = 0,
    var isVoted: Boolean = false
) : Serializable
