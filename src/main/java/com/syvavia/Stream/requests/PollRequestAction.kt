package com.syvavia.Stream.requests

/**
 * Poll calls.
 * The method names are written in the same form as the other request actions.
 */
enum class PollRequestAction(private val action: String) : RPCAction {

    GET("poll.get"),
    VOTE("poll.vote");

    override fun getAction(): String {
        return action
    }
}
