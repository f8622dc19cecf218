package com.elvivik.socialcloud.sdk.social.community

/**
 * @property sqlOrder represents the order in the sql statement.
 */
enum class AmityQuerySortingOrder(
    val sqlOrder: String
) {
    /**
     * These values are inserted into SQL ORDER BY clauses by the sort options.
     */
    ASC("asc"),
    DESC("desc")
}
