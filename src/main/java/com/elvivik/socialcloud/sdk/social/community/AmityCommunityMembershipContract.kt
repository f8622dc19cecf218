/*
 * Read-only view of one user's membership in a community; AmityCommunityMember implements it and
 * keeps its permissions outside this contract.
 */
package com.elvivik.socialcloud.sdk.social.community

import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.elvivik.socialcloud.sdk.core.user.AmityUser

interface AmityCommunityMembershipContract {
    val communityId: String

    val userId: String

    val channelId: String

    val isBanned: Boolean

    val roles: AmityRoles

    val user: AmityUser?
}
