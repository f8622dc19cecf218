/*
 * Lists the comment sort orders, each pairing an API key with the column and SQL order used to
 * sort.
 */
package com.elvivik.socialcloud.sdk.social.comment

import com.elvivik.socialcloud.sdk.social.community.AmityQuerySortingOrder
import com.google.common.base.Objects
import timber.log.Timber

enum class AmityCommentSortOption(val apiKey: String, val sortingColumn: String, val sortingOrder: String) {
    FIRST_CREATED(
        "firstCreated",
        "comment.createdAt",
        AmityQuerySortingOrder.ASC.sqlOrder
    ),
    LAST_CREATED(
        "lastCreated",
        "comment.createdAt",
        AmityQuerySortingOrder.DESC.sqlOrder
    );

    companion object {
        /**
         * Scans the values in order and returns the first key match. Objects.equal tolerates null,
         * so fromApiKey(null) or an unknown key logs an error and yields LAST_CREATED.
         */
        fun fromApiKey(apiKey: String?): AmityCommentSortOption {
            AmityCommentSortOption.values()
                .forEach {
                    if (Objects.equal(apiKey, it.apiKey)) {
                        return it
                    }
                }

            Timber.e(Exception(), "unknown api key : %s of user sort option", apiKey)
            return LAST_CREATED
        }
    }
}
