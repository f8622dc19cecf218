package com.elvivik.socialcloud.sdk.social.feed

/**
 * Which feed of a community a post is in: published, waiting for review, or declined.
 */
enum class AmityFeedType(val apiKey: String) {
    PUBLISHED("published"),
    REVIEWING("reviewing"),
    DECLINED("declined");

    companion object {
        /** The feed of the given key; PUBLISHED for an unknown or missing key. */
        @JvmStatic
        fun enumOf(apiKey: String?): AmityFeedType = values().find { it.apiKey == apiKey } ?: PUBLISHED
    }
}
