package com.elvivik.socialcloud.sdk.social.feed

/**
 * This class represents sorting options applied to user feeds.
 *
 */
enum class AmityUserFeedSortOption(val apiKey: String) {
    /**
     * Sent to the server as given by apiKey; renaming the strings changes the requested sort.
     */
    FIRST_CREATED("firstCreated"),
    LAST_CREATED("lastCreated")
}
