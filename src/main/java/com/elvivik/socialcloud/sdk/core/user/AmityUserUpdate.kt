/*
 * Collects profile changes for one user and sends them as one update: the Builder stores each
 * field, build packs them into a UserUpdateOption, and update passes the user id and that option
 * to the update use case, which returns the updated user.
 */
package com.elvivik.socialcloud.sdk.core.user

import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.elvivik.socialcloud.sdk.core.permission.AmityPermissions
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.syvavia.ekosdk.internal.repository.user.UserUpdateOption
import com.syvavia.ekosdk.internal.usecase.user.UpdateUserUseCase
import com.google.gson.JsonObject

import io.reactivex.Single

class AmityUserUpdate(
    private var userId: String,
    private var option: UserUpdateOption
) {

    /**
     * Each call creates a new use case and returns a new Single for the same user id and option.
     */
    fun update(): Single<AmityUser> {
        return updateUser()
    }

    private fun updateUser(): Single<AmityUser> {
        val usecase = UpdateUserUseCase()
        return usecase.execute(userId, option)
    }

    /**
     * Every field starts as null, and any setter that is not called leaves its field null in the
     * built option.
     */
    class Builder(private val userId: String) {
        private var displayName: String? = null
        private var roles: AmityRoles? = null
        private var permissions: AmityPermissions? = null
        private var metadata: JsonObject? = null
        private var avatarFileId: String? = null
        private var avatarCustomUrl: String? = null
        private var description: String? = null

        fun displayName(displayName: String): Builder {
            this.displayName = displayName
            return this
        }

        private fun roles(roles: AmityRoles): Builder {
            this.roles = roles
            return this
        }

        private fun permissions(permissions: AmityPermissions): Builder {
            this.permissions = permissions
            return this
        }

        fun metadata(metadata: JsonObject): Builder {
            this.metadata = metadata
            return this
        }

        /**
         * Keeps only the image's file id; no other part of the image is stored.
         */
        fun avatar(avatar: AmityImage): Builder {
            this.avatarFileId = avatar.fileId
            return this
        }

        fun avatarCustomUrl(avatarCustomUrl: String): Builder {
            this.avatarCustomUrl = avatarCustomUrl
            return this
        }

        fun description(description: String): Builder {
            this.description = description
            return this
        }

        /**
         * The arguments are positional, so their order must match the parameter order of
         * UserUpdateOption's constructor.
         */
        fun build(): AmityUserUpdate {
            val option = UserUpdateOption(
                displayName,
                roles,
                permissions,
                metadata,
                avatarFileId,
                avatarCustomUrl,
                description
            )
            return AmityUserUpdate(userId, option)
        }
    }
}
