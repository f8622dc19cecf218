package com.elvivik.socialcloud.sdk.core.user

/**
 * The state of one user's follow of another.
 */
enum class AmityFollowStatus(val apiKey: String) {
    ACCEPTED("accepted"),
    PENDING("pending"),
    BLOCKED("blocked"),
    NONE("none");

    companion object {
        /** The status of the given key; NONE for an unknown or missing key. */
        @JvmStatic
        fun enumOf(apiKey: String?): AmityFollowStatus = values().find { it.apiKey == apiKey } ?: NONE
    }
}
