/*
 * Carries a group's id, its admin and private-hub flags and the lists of added and removed members
 * through an Android Parcel. writeToParcel writes the fields in a fixed order, and CREATOR reads
 * them back in exactly that order, so both sides must change together. Each member is written and
 * read by UserGroupModel's own parcel methods.
 */
package com.syvavia.unlock.model

import android.os.Parcel
import android.os.Parcelable

class UserGroupWrapper(var groupId: String = "",
                       var isAdmin: Boolean = false,
                       val isPrivateHub: Boolean = false,
                       var membersAdded : List<UserGroupModel> = emptyList(),
                       var membersRemoved : List<UserGroupModel> = emptyList()) : android.os.Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(groupId)
        // Booleans are stored as ints, 1 for true and 0 for false.
        dest.writeInt((if (isAdmin) 1 else 0))
        dest.writeInt((if (isPrivateHub) 1 else 0))

        dest.writeInt(membersAdded.size)
        membersAdded.forEach { it.writeToParcel(dest, flags) }

        dest.writeInt(membersRemoved.size)
        membersRemoved.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UserGroupWrapper> = object : Parcelable.Creator<UserGroupWrapper> {
            override fun createFromParcel(source: Parcel): UserGroupWrapper {
                val groupId = source.readString()
                // Any nonzero int reads back as true, so a written 1 gives true and 0 gives false.
                val isAdmin = source.readInt() != 0
                val isPrivateHub = source.readInt() != 0

                // each list is written as its size followed by the items
                val membersAdded  = source.readInt().let { size -> ArrayList<UserGroupModel>(size).apply { repeat(size) { add(UserGroupModel.CREATOR.createFromParcel(source)) } } }

                val membersRemoved  = source.readInt().let { size -> ArrayList<UserGroupModel>(size).apply { repeat(size) { add(UserGroupModel.CREATOR.createFromParcel(source)) } } }

                return UserGroupWrapper(groupId,
                        isAdmin,
                        isPrivateHub,
                        membersAdded,
                        membersRemoved)
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<UserGroupWrapper?> {
                return arrayOfNulls(size)
            }
        }
    }
}
