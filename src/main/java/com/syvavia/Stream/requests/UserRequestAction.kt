package com.syvavia.Stream.requests

/**
 * Maps user and account requests to RPC action strings. Some operations have a single-network and
 * a multi-network constant, and these differ by version prefix or by service name.
 */
enum class UserRequestAction(private val action: String) : RPCAction {

    GET_BY_ID("user.get"),
    /**
     * Uses the same method as GET_LIST but with a v0 prefix, so the two are separate actions.
     */
    GET_BY_IDS("v0/user.getList"),
    CLEAR_NOTIFICATIONS("user.clearAllNotifications"),
    /**
     * Multi-network form of CLEAR_NOTIFICATIONS, which differs only by the v1 prefix.
     */
    CLEAR_NOTIFICATIONS_MULTIPLE_NETWORK("v1/user.clearAllNotifications"),
    GET_CONTACTS("user.getContacts"),
    ADD_FAVORITE_CONTACT("user.addContact"),
    REMOVE_FAVORITE_CONTACT("user.removeContact"),
    GET_NETWORK_CONTACTS("v1/user.getNetworkContacts"),
    GET_LIST("user.getList"),
    GET_NETWORK_CONTACT_LIST_INDEXES("v1/user.getNetworkContactListIndexes"),
    GET_NETWORK_CONTACT_TAGS_AS_TYPE("v1/user.getNetworkContactTagsByType"),
    CLEAR_DEVICE_QUEUE("user.clearDeviceQueue"),
    SEARCH_NETWORK_CONTACTS("v1/user.searchNetworkContacts"),
    GET_PASSWORD_EXPIRATION_MESSAGE("user.getPasswordExpirationMessage"),
    UPDATE_PASSWORD("v1/user.updatePassword"),
    /**
     * Goes to userCredential rather than user, unlike UPDATE_PASSWORD.
     */
    UPDATE_PASSWORD_MULTI_NETWORK("v1/userCredential.updatePassword"),
    GET_IMAGES("user.getImages"),
    ADD_IMAGE("user.addImage"),
    REMOVE_IMAGE("user.removeImage"),
    UPDATE("user.update"),
    UPDATE_PROFILE_FIELD("user.updateProfileField"),
    RESET_DEVICE_QUEUE("user.resetDeviceQueue"),
    GET_DEVICES("user.getDevices"),
    REMOVE_DEVICE("user.removeDevice"),
    /**
     * Mention search is served by the group service.
     */
    MENTION_SEARCH("v0/group.searchUser"),
    LOGOUT("user.logout"),
    SUSPEND("user.suspend"),
    ACCEPT_LEGAL_AGREEMENT("v0/user.setAcceptLegalAgreement"),
    GET_ACTIVE_CONTACTS("v1/user.getActiveContacts"),
    SEARCH_CONTACT_BY_GROUP_ID("v3/group.getUsersByKeyword"),
    /**
     * Uses the network service even though it sits in this enum.
     */
    NETWORK_SUSPEND("network.suspend");

    override fun getAction(): String {
        return action
    }
}
