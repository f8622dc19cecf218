/*
 * Copies a UserEntity's fields, in constructor order, into an external AmityUser.
 */
package com.syvavia.ekosdk.internal.mapper

import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.syvavia.core.utils.requiredNonNull
import com.syvavia.ekosdk.UserEntity

internal class EkoUserMapper {
    /**
     * createdAt and updatedAt are forced with !!, so a user missing either timestamp throws here
     * instead of being mapped. The description is passed through requiredNonNull before use.
     */
    private fun mapper(userEntity: UserEntity): AmityUser {
        return AmityUser(
            userEntity.mid,
            userEntity.userId,
            userEntity.displayName,
            userEntity.roles,
            userEntity.flagCount,
            userEntity.metadata,
            userEntity.getAvatar(),
            userEntity.avatarCustomUrl,
            requiredNonNull(userEntity.description),
            userEntity.createdAt!!,
            userEntity.updatedAt!!,
            userEntity.isGlobalBan,
            userEntity.path
        )
    }

    fun map(userEntity: UserEntity) = mapper(userEntity)
}
