package com.elvivik.socialcloud.sdk.social.community

import com.google.common.base.Objects

import timber.log.Timber

/**
 * Returns an option to sort the [AmityCommunityCategory] object.
 */
enum class AmityCommunityCategorySortOption(
    /**
     * [apiKey] is the key that identifies this sort option in API requests.
     */
    val apiKey: String
) {
    NAME("name"), // default
    FIRST_CREATED("firstCreated"), LAST_CREATED("lastCreated");

    companion object {
        /**
         * Matching uses a null-safe equality, so a null key matches no option and falls through to
         * the default.
         */
        fun fromApiKey(apiKey: String?): AmityCommunityCategorySortOption {
            for (sortOption in AmityCommunityCategorySortOption.values()) {
                if (Objects.equal(apiKey, sortOption.apiKey)) {
                    return sortOption
                }
            }
            // An unknown key is logged with a fresh exception for its stack trace, rather than
            // thrown.
            Timber.e(
                Exception(),
                "unknown api key : %s of user sort option",
                apiKey
            )
            // Any unrecognised or null key maps to NAME, the same default the query builder uses.
            return NAME
        }
    }
}
