/*
 * Models a user with identity, profile, role and moderation fields on top of EkoObject. equals,
 * hashCode and internalToString all use the same twelve constructor properties. avatarFile is held
 * apart and left out of all three, so two users that differ only in their attached avatar file
 * compare equal. getAvatar maps avatarFile through AmityFilePropertiesMapper into an AmityImage.
 */
package com.syvavia.ekosdk

import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.elvivik.socialcloud.sdk.core.permission.AmityPermissions
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.syvavia.ekosdk.internal.EkoFileEntity
import com.syvavia.ekosdk.internal.mapper.AmityFilePropertiesMapper
import com.google.common.base.MoreObjects
import com.google.gson.JsonObject

import org.amity.types.ObjectId

/**
 * userId defaults to a newly generated ObjectId hex string, so each instance built without one
 * gets a distinct id.
 */
open class UserEntity (
        var userId: String = ObjectId.get().toHexString(),
        var mid: String = "",
        var path: String = "",
        var displayName: String? = null,
        var roles: AmityRoles? = null,
        var permissions: AmityPermissions? = null,
        var flagCount: Int = 0,
        var metadata: JsonObject? = null,
        var avatarFileId: String? = null,
        var avatarCustomUrl: String? = null,
        var description: String? = null,
        var isGlobalBan: Boolean = false
) : EkoObject() {

    private var avatarFile: EkoFileEntity? = null

    /**
     * The getter is private, so outside code reads the avatar only as the mapped AmityImage.
     */
    private fun getAvatarFile() = avatarFile

    fun setAvatarFile(avatarFile: EkoFileEntity?) {
        this.avatarFile = avatarFile
    }

    fun getAvatar(): AmityImage? {
        // let runs only on a non-null mapper result, so when the mapper returns null the avatar is
        // null.
        return AmityFilePropertiesMapper().map(getAvatarFile())?.let(::AmityImage)
    }

    override val id: String
        get() = userId

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other === this) return true
        // An exact class match means a subclass instance never equals a plain UserEntity, which
        // keeps equals symmetric.
        if (other::class.java != this::class.java) return false

        val otherEntity = other as UserEntity
        return com.google.common.base.Objects.equal(userId, otherEntity.userId) &&
                com.google.common.base.Objects.equal(mid, otherEntity.mid) &&
                com.google.common.base.Objects.equal(path, otherEntity.path) &&
                com.google.common.base.Objects.equal(displayName, otherEntity.displayName) &&
                com.google.common.base.Objects.equal(roles, otherEntity.roles) &&
                com.google.common.base.Objects.equal(permissions, otherEntity.permissions) &&
                com.google.common.base.Objects.equal(flagCount, otherEntity.flagCount) &&
                com.google.common.base.Objects.equal(metadata, otherEntity.metadata) &&
                com.google.common.base.Objects.equal(avatarFileId, otherEntity.avatarFileId) &&
                com.google.common.base.Objects.equal(avatarCustomUrl, otherEntity.avatarCustomUrl) &&
                com.google.common.base.Objects.equal(description, otherEntity.description) &&
                com.google.common.base.Objects.equal(isGlobalBan, otherEntity.isGlobalBan)

    }

    override fun hashCode(): Int {
        // Hashes the same twelve fields that equals compares, so equal users hash alike; changing
        // any of these var fields while the user sits in a hash set changes its hash.
        return com.google.common.base.Objects.hashCode(userId,
                mid,
                path,
                displayName,
                roles,
                permissions,
                flagCount,
                metadata,
                avatarFileId,
                avatarCustomUrl,
                description,
                isGlobalBan)
    }

    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper?): String {
        // The !! throws NullPointerException when no helper is passed.
        toStringHelper!!
                .add("userId", userId)
                .add("mid", mid)
                .add("path", path)
                .add("displayName", displayName)
                .add("roles", roles)
                .add("permissions", permissions)
                .add("flagCount", flagCount)
                .add("metadata", metadata)
                .add("avatarFileId", avatarFileId)
                .add("avatarCustomUrl", avatarCustomUrl)
                .add("description", description)
                .add("isGlobalBan", isGlobalBan)

        // The fields above are added before the base call builds the final string.
        return super.internalToString(toStringHelper)
    }
}
