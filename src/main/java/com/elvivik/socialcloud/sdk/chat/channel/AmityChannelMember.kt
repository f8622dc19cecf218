/*
 * Holds one user's membership state in a channel and lets it pass between Android components as a
 * Parcelable. writeToParcel and createFromParcel must write and read fields in the same order,
 * because a Parcel carries no field names. Changing one side without the other corrupts every
 * field after the change.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import android.os.Parcel
import android.os.Parcelable
import com.elvivik.socialcloud.sdk.core.permission.AmityPermissions
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.elvivik.socialcloud.sdk.core.user.AmityUser

data class AmityChannelMember(val userId: String,
                              val channelId: String,
                              val isMuted: Boolean,
                              val isBanned: Boolean,
                              val roles: AmityRoles,
                              private val permissions: AmityPermissions,
                              val user: AmityUser?)
    : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(userId)
            writeString(channelId)
            // Booleans are written as ints, 1 for true and 0 for false, and the reader treats any
            // nonzero value as true.
            writeInt(if (isMuted) 1 else 0)
            writeInt(if (isBanned) 1 else 0)
            roles.writeToParcel(this, 0)
            permissions.writeToParcel(this, 0)
            // A presence flag comes before the optional user, so the reader knows whether a user
            // payload follows.
            if (user != null) {
                writeInt(1)
                user.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AmityChannelMember> {
        override fun createFromParcel(parcel: Parcel): AmityChannelMember {
            return parcel.run {
                // Both id strings are forced non-null, so a parcel that holds a null there throws
                // instead of building a member with a missing id.
                AmityChannelMember(
                    userId = readString()!!,
                    channelId = readString()!!,
                    isMuted = readInt() != 0,
                    isBanned = readInt() != 0,
                    roles = AmityRoles.CREATOR.createFromParcel(this),
                    permissions = AmityPermissions.CREATOR.createFromParcel(this),
                    user = if (readInt() != 0) {
                        AmityUser.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    }
                )
            }
        }

        override fun newArray(size: Int): Array<AmityChannelMember?> {
            return arrayOfNulls(size)
        }
    }

}
