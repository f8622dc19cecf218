/*
 * Maps each network RPC request to the versioned action string returned by getAction.
 */
package com.syvavia.network

import com.syvavia.Stream.requests.RPCAction

enum class NetworkRequestAction(private val action: String) : RPCAction {
    GET_SETTINGS("v1/network.getSettings"),
    GET_DEFAULT_VALUES("v1/network.getDefaultValues"),
    GET_NETWORK("v1/network.get");

    override fun getAction(): String = action
}
