/*
 * Maps search requests to the action string that getAction returns.
 */
package com.syvavia.Stream.requests

enum class SearchRequestAction(private val action: String) : RPCAction {

    MESSAGES("search.messages");

    override fun getAction(): String {
        return action
    }
}
