package com.elvivik.socialcloud.sdk.social.community

import com.syvavia.ekosdk.community.membership.query.AmityCommunityMembership

/**
 * Which members a community membership query returns, by the memberships they hold.
 */
enum class AmityCommunityMembershipFilter(private val memberships: List<AmityCommunityMembership>) {
    ALL(listOf(AmityCommunityMembership.MEMBER, AmityCommunityMembership.BANNED)),
    MEMBER(listOf(AmityCommunityMembership.MEMBER)),
    BANNED(listOf(AmityCommunityMembership.BANNED));

    fun getMemberships(): List<String> = memberships.map { it.value }
}
