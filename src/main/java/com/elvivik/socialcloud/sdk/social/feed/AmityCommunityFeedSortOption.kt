package com.elvivik.socialcloud.sdk.social.feed

/**
 * The order of a community's posts by creation time.
 */
enum class AmityCommunityFeedSortOption(val apiKey: String) {
    FIRST_CREATED("firstCreated"),
    LAST_CREATED("lastCreated")
}
