package com.syvavia.ekosdk.community.membership.query

/**
 * A user's membership of a community as the server names it.
 */
enum class AmityCommunityMembership(val value: String) {
    MEMBER("member"),
    NONE("none"),
    BANNED("banned");

    override fun toString(): String = value
}
