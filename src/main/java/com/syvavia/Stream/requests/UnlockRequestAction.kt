package com.syvavia.Stream.requests

/**
 * Maps unlock requests to their action strings. Every string is in the unlock namespace.
 */
enum class UnlockRequestAction(private val action: String) : RPCAction {

    THREAD_DELETE("unlock.deleteThread"),
    CREATE_DISCOVER_HUB("unlock.createDiscoverHub"),
    UPDATE_DISCOVER_HUB("unlock.updateDiscoverHub"),
    GET_USERS_GROUP("unlock.getDiscoverHubUsers"),
    /**
     * Different from UserRequestAction.SEARCH_NETWORK_CONTACTS, which sends
     * v1/user.searchNetworkContacts.
     */
    SEARCH_NETWORK_CONTACTS("unlock.searchNetworkContacts");

    override fun getAction(): String {
        return action
    }
}
