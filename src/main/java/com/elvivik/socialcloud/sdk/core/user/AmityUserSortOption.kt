/*
 * Maps user sort choices to an API key plus the database column and order used for sorting;
 * fromApiKey turns a key back into an option.
 */
package com.elvivik.socialcloud.sdk.core.user

import com.elvivik.socialcloud.sdk.social.community.AmityQuerySortingOrder
import com.google.common.base.Objects

import timber.log.Timber

enum class AmityUserSortOption constructor(val apiKey: String, val sortingColumn: String, val sortingOrder: String) {
    DISPLAYNAME("displayName", "user.displayName", AmityQuerySortingOrder.ASC.sqlOrder),
    FIRST_CREATED("firstCreated", "user.createdAt", AmityQuerySortingOrder.ASC.sqlOrder),
    LAST_CREATED("lastCreated", "user.createdAt", AmityQuerySortingOrder.DESC.sqlOrder);

    companion object {
        fun fromApiKey(apiKey: String?) : AmityUserSortOption {
            AmityUserSortOption.values().forEach { option ->
                if (Objects.equal(apiKey, option.apiKey)) {
                    return option
                }
            }
            // A null or unmatched key gets here, is logged as an error with a new exception for
            // its stack trace, and falls back to DISPLAYNAME instead of throwing.
            Timber.e(Exception(), "unknown api key : %s of user sort option", apiKey)
            return DISPLAYNAME
        }
    }
}
