/*
 * Holds one user's membership in one channel. The channel id serves as the reference for both
 * roles and permissions, and the id property joins the channel id and the user id. The user entity
 * is attached separately through setUser, and setDisplayName then copies its display name.
 * Equality, hashing and the string form all use the same nine fields, so displayName and the
 * attached user are left out.
 */
package com.syvavia.ekosdk.internal.entity

import androidx.room.ColumnInfo
import com.elvivik.socialcloud.sdk.core.permission.AmityPermissions
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.elvivik.socialcloud.sdk.core.user.AmityMembershipType
import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.PermissionEkoObject
import com.syvavia.ekosdk.RoleEkoObject
import com.syvavia.ekosdk.UserEntity
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import org.amity.types.ObjectId

class ChannelMembershipEntity :
        EkoObject(), RoleEkoObject, PermissionEkoObject {

    /**
     * Indexed column that defaults to a newly generated ObjectId hex string, so an instance never
     * given a channel still has a distinct value.
     */
    @ColumnInfo(index = true)
    var channelId: String = ObjectId.get().toHexString()

    override fun getReferenceRoleId(): String {
        return channelId
    }

    override fun getReferencePermissionId(): String {
        return channelId
    }

    /**
     * Plain concatenation with no separator: channelId "c1" and userId "u2" give "c1u2".
     */
    override val id: String
        get() = getReferenceRoleId() + userId

    override var userId: String = ""

    var readToSegment: Int = 0

    var lastMentionedSegment: Int = 0

    var membership = AmityMembershipType.NONE.apiKey //membership status

    /**
     * Nullable, so equals treats null and false as different values.
     */
    @ColumnInfo(name = "is_muted")
    var isMuted: Boolean? = false
    var isBanned:Boolean?=false

    override var roles: AmityRoles? = null
    override var permissions: AmityPermissions? = null

    var displayName: String? = null

    private var user : UserEntity? = null

    fun getUser(): UserEntity? {
        return user
    }

    fun setUser(user: UserEntity) {
        this.user = user
    }

    /**
     * Call setUser first; with no user attached, displayName becomes null.
     */
    fun setDisplayName() {
        this.displayName = this.user?.displayName // copies the display name from the local user entity
    }

    /**
     * Compares userId, channelId, both segments, membership, mute, ban, roles and permissions;
     * displayName and user do not affect the result.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other === this) {
            return true
        }
        if (other !is ChannelMembershipEntity) {
            return false
        }
        val that = other as ChannelMembershipEntity?
        return (this.userId.equals(that!!.userId)
                && channelId.equals(that.channelId)
                && this.readToSegment == that.readToSegment
                && this.lastMentionedSegment == that.lastMentionedSegment
                && this.membership == that.membership
                && this.isMuted == that.isMuted
                && this.isBanned == that.isBanned
                && this.roles == that.roles
                && this.permissions == that.permissions)
    }

    /**
     * Hashes exactly the fields that equals compares, so equal instances produce equal hashes.
     */
    override fun hashCode(): Int {
        return Objects.hashCode(userId, channelId, readToSegment, lastMentionedSegment, membership, isMuted,isBanned,roles,permissions)
    }

    /**
     * Adds the same nine fields only when a helper is given, then lets the superclass build the
     * string.
     */
    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper?): String {
        if (toStringHelper != null){
            toStringHelper.add("userId", userId)
            toStringHelper.add("channelId", channelId)
            toStringHelper.add("readToSegment", readToSegment)
            toStringHelper.add("lastMentionedSegment", lastMentionedSegment)
            toStringHelper.add("membership", membership)
            toStringHelper.add("isMuted", isMuted)
            toStringHelper.add("isBanned", isBanned)
            toStringHelper.add("roles", roles)
            toStringHelper.add("permissions", permissions)
        }
        return super.internalToString(toStringHelper)
    }

}
