package com.elvivik.socialcloud.sdk.social.community

/**
 * [AmityCommunityFilter] specifies which communities profiles should be included
 * in the query results obtained by build the [AmityCommunityQuery].
 */
enum class AmityCommunityFilter(
    /**
     * @return [value] is the raw data of the enum values of the
     * [AmityCommunityFilter] object.
     */
    val value: String
) {
    /** [ALL] — Includes both joined and not-joined Communities */
    ALL("all"),
    /** [MEMBER] — Includes only the joined Communities  */
    MEMBER("member"),
    /** [NOT_MEMBER] — Includes only the not-joined Communities */
    NOT_MEMBER("notMember")
}
