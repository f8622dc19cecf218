package com.elvivik.socialcloud.sdk.core.user

/**
 * A user's membership of a channel as the server names it.
 */
enum class AmityMembershipType(val apiKey: String) {
    MEMBER("member"),
    BANNED("banned"),
    NONE("none");

    companion object {
        /** The type of the given key; NONE for an unknown or missing key. */
        @JvmStatic
        fun enumOf(apiKey: String?): AmityMembershipType = values().find { it.apiKey == apiKey } ?: NONE
    }
}
