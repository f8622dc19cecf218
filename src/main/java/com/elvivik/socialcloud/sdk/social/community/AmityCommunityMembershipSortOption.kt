package com.elvivik.socialcloud.sdk.social.community

/**
 * The order of a community's members by the time they joined.
 */
enum class AmityCommunityMembershipSortOption(val apiKey: String) {
    FIRST_CREATED("firstCreated"),
    LAST_CREATED("lastCreated")
}
