package com.elvivik.socialcloud.sdk.chat.channel

/**
 * Which channels a channel query returns, by the current user's membership.
 */
enum class AmityChannelFilter(val apiKey: String) {
    ALL("all"),
    MEMBER("member"),
    NOT_MEMBER("notMember");

    companion object {
        /** The filter of the given key; ALL for an unknown or missing key. */
        @JvmStatic
        fun fromApiKey(apiKey: String?): AmityChannelFilter = values().find { it.apiKey == apiKey } ?: ALL
    }
}
