/*
 * Maps a community membership entity into the public AmityCommunityMember. It copies ids, ban
 * state, roles and permissions through requiredNonNull, and converts the member's user with
 * EkoUserMapper when getUser() returns one.
 */
package com.syvavia.ekosdk.internal.mapper

import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityMember
import com.syvavia.core.utils.requiredNonNull
import com.syvavia.ekosdk.UserEntity
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity

internal class EkoCommunityMembershipMapper {

    fun map(entity: CommunityMembershipEntity): AmityCommunityMember = entity.mapper()

    private fun CommunityMembershipEntity.mapper() = AmityCommunityMember(
            communityId = this.communityId.requiredNonNull(),
            userId = this.userId.requiredNonNull(),
            channelId = this.channelId.requiredNonNull(),
            isBanned = this.isBanned.requiredNonNull(),
            roles = this.roles.requiredNonNull(),
            permissions = this.permissions.requiredNonNull(),
            user = mapEkoUser(this.getUser()))

    /**
     * A null user entity gives a member whose user is null.
     */
    private fun mapEkoUser(user: UserEntity?): AmityUser? {
        return if (user != null) EkoUserMapper().map(user) else null
    }

}
