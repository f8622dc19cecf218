/*
 * Holds one user's membership in a community, with roles, a private permissions set and an
 * optional user profile, and parcels it for Android. When no communityId is passed, a fresh
 * ObjectId hex string is generated. writeToParcel and CREATOR share one field order, and roles,
 * permissions and user write themselves and are rebuilt through their own CREATORs.
 */
package com.elvivik.socialcloud.sdk.social.community

import android.os.Parcel
import android.os.Parcelable

import com.elvivik.socialcloud.sdk.core.permission.AmityPermissions
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.elvivik.socialcloud.sdk.core.user.AmityUser

import org.amity.types.ObjectId

/** @see AmityCommunityMembershipContract */
data class AmityCommunityMember internal constructor(
    override val communityId: String = ObjectId.get().toHexString(),
    override val userId: String,
    override val channelId: String,
    override val isBanned: Boolean,
    override val roles: AmityRoles,
    private val permissions: AmityPermissions,
    override val user: AmityUser?
) : Parcelable, AmityCommunityMembershipContract {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(communityId)
        writeString(userId)
        writeString(channelId)
        writeInt((if (isBanned) 1 else 0))
        // Roles and permissions are written without a presence flag, so the reader builds both
        // unconditionally.
        roles.writeToParcel(dest, 0)
        permissions.writeToParcel(dest, 0)
        // The 1 or 0 marker tells the reader whether user data follows.
        if (user != null) {
            writeInt(1)
            user.writeToParcel(dest, 0)
        } else {
            writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmityCommunityMember> = object : Parcelable.Creator<AmityCommunityMember> {
            // Reads in write order: three ids, ban flag, roles, permissions, then the flag-guarded
            // user; the !! throws if a string slot holds null.
            override fun createFromParcel(source: Parcel): AmityCommunityMember = AmityCommunityMember(
                source.readString()!!, source.readString()!!,
                source.readString()!!, source.readInt() != 0, AmityRoles.CREATOR.createFromParcel(
                    source
                ), AmityPermissions.CREATOR.createFromParcel(source),
                if (source.readInt() != 0) AmityUser.CREATOR.createFromParcel(
                    source
                ) else null
            )
            override fun newArray(size: Int): Array<AmityCommunityMember?> = arrayOfNulls(size)
        }
    }
}
