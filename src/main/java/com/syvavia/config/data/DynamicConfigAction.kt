/*
 * Defines the RPC action that fetches network settings, which getAction returns.
 */
package com.syvavia.config.data

import com.syvavia.Stream.requests.RPCAction

enum class DynamicConfigAction(private val action: String) : RPCAction {
    GET_CONFIG("v1/network.getSettings");

    override fun getAction(): String = action
}
