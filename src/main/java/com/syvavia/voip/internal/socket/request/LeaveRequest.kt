/*
 * Describes the voip.leave call with a key and a reason. Both are fixed by builder(key, reason),
 * so build() takes no options.
 */
package com.syvavia.voip.internal.socket.request

class LeaveRequest private constructor(
    val key: String,
    val reason: String
) : VoipRequest {

    override val method = "v2/voip.leave"

    companion object {
        fun builder(key: String, reason: String) = Builder(key, reason)
    }

    class Builder(val key: String, val reason: String) {
        fun build(): LeaveRequest {
            return LeaveRequest(key, reason)
        }
    }

}
