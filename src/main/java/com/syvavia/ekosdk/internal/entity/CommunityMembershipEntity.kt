/*
 * Holds one user's membership in a community: the membership state, ban flag, metadata, channel
 * id, and the user's roles and permissions there. Equality, hashing and the debug string all use
 * the same eight fields. Those fields leave out id and the attached user, so two records that
 * differ only in those compare equal. Roles and permissions are scoped to the community, since
 * both reference-id methods return communityId. The user is attached separately through setUser,
 * and getUser hands back that same reference.
 */
package com.syvavia.ekosdk.internal.entity

import com.elvivik.socialcloud.sdk.core.permission.AmityPermissions
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.PermissionEkoObject
import com.syvavia.ekosdk.RoleEkoObject
import com.syvavia.ekosdk.UserEntity
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import com.google.gson.JsonObject
import org.amity.types.ObjectId

class CommunityMembershipEntity : EkoObject(), RoleEkoObject, PermissionEkoObject {
    override var id: String = ""
    /**
     * Starts as a generated ObjectId hex string rather than an empty string, so a new record has a
     * non-empty user id before one is assigned.
     */
    override var userId: String = ObjectId.get().toHexString()
    var communityId: String = ""

    var communityMembership: String? = null
    /**
     * Nullable but starts as false; equals treats null and false as different values.
     */
    var isBanned: Boolean? = false

    private var user: UserEntity? = null

    var metadata: JsonObject? = null

    var channelId: String? = null

    override var roles: AmityRoles? = null

    override var permissions: AmityPermissions? = null

    fun setUser(user: UserEntity) {
        this.user = user
    }

    fun getUser(): UserEntity? {
        return user
    }

    /**
     * Compares communityId, userId, channelId, metadata, membership, ban flag, roles and
     * permissions, in that order; id and the attached user play no part.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other === this) {
            return true
        }
        val rhs = other as? CommunityMembershipEntity
        return (rhs != null
                && Objects.equal(communityId, rhs.communityId)
                && Objects.equal(userId, rhs.userId)
                && Objects.equal(channelId, rhs.channelId)
                && Objects.equal(metadata, rhs.metadata)
                && Objects.equal(communityMembership, rhs.communityMembership)
                && Objects.equal(isBanned, rhs.isBanned)
                && Objects.equal(roles, rhs.roles)
                && Objects.equal(permissions, rhs.permissions))
    }

    /**
     * Hashes exactly the fields equals compares, so equal records hash alike; a field added to one
     * method has to be added to the other.
     */
    override fun hashCode(): Int {
        return Objects.hashCode(
                communityId,
                userId,
                channelId,
                metadata,
                communityMembership,
                isBanned,
                roles,
                permissions)
    }

    /**
     * Returns communityId, so role lookups for this member resolve against the community, not the
     * user.
     */
    override fun getReferenceRoleId(): String = communityId

    override fun getReferencePermissionId(): String = communityId

    /**
     * Adds the fields only when a helper is given, then lets the superclass build the final string
     * from it.
     */
    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper?): String {
        if (toStringHelper != null) {
            toStringHelper.add("communityId", communityId)
            toStringHelper.add("userId", userId)
            toStringHelper.add("channelId", channelId)
            toStringHelper.add("metadata", metadata)
            toStringHelper.add("communityMembership", communityMembership)
            toStringHelper.add("isBanned", isBanned)
            toStringHelper.add("roles", roles)
            toStringHelper.add("permissions", permissions)
        }
        return super.internalToString(toStringHelper)
    }
}
