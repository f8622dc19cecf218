/*
 * Maps each community sort choice to an API key, a database sort column and an SQL order word, and
 * resolves an API key back to an option.
 */
package com.elvivik.socialcloud.sdk.social.community

import com.google.common.base.Objects

import timber.log.Timber

/**
 * @property apiKey represent value in API call.
 * @property sortingColumn represent column in database
 */
enum class AmityCommunitySortOption(
    val apiKey: String,
    val sortingColumn: String,
    val sortingOrder: String
) {
    DISPLAY_NAME(
        "displayName",
        "community.displayName",
        AmityQuerySortingOrder.ASC.sqlOrder
    ),
    FIRST_CREATED(
        "firstCreated",
        "community.createdAt",
        AmityQuerySortingOrder.ASC.sqlOrder
    ),
    /**
     * Shares the createdAt column with FIRST_CREATED and differs only in order.
     */
    LAST_CREATED(
        "lastCreated",
        "community.createdAt",
        AmityQuerySortingOrder.DESC.sqlOrder
    );

    companion object {
        /**
         * Values are checked in declaration order with null-safe equality. A null or unknown key
         * is logged and yields LAST_CREATED.
         */
        fun fromApiKey(apiKey: String?): AmityCommunitySortOption {
            values().forEach {
                if (Objects.equal(apiKey, it.apiKey)) {
                    return it
                }
            }
            Timber.e(Exception(), "unknown api key : %s of user sort option", apiKey)
            return LAST_CREATED
        }
    }
}
