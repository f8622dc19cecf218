/*
 * Carries two lists of UserGroupModel, added and removed, through an Android Parcel. writeToParcel
 * writes each list as a size followed by each member's own parcel data, added first. CREATOR reads
 * back in exactly that order, so both sides must change together.
 */
package com.syvavia.unlock.model

import android.os.Parcel
import android.os.Parcelable

class EditUserGroupWrapper(var membersAdded: List<UserGroupModel> = emptyList(),
                           var membersRemoved: List<UserGroupModel> = emptyList()) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(membersAdded.size)
            membersAdded.forEach { member ->
                member.writeToParcel(dest, flags)
            }
            writeInt(membersRemoved.size)
            membersRemoved.forEach { member ->
                member.writeToParcel(dest, flags)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EditUserGroupWrapper> = object : Parcelable.Creator<EditUserGroupWrapper> {
            override fun createFromParcel(src: Parcel): EditUserGroupWrapper {
                // The size comes before its members: 2 added and 0 removed gives 2, member,
                // member, 0, and that size also presizes the list.
                val membersAddedCount = src.readInt()
                val membersAdded = ArrayList<UserGroupModel>(membersAddedCount)
                (0 until membersAddedCount).forEach { _ ->
                    membersAdded.add(UserGroupModel.CREATOR.createFromParcel(src))
                }
                val membersRemovedCount = src.readInt()
                val membersRemoved = ArrayList<UserGroupModel>(membersRemovedCount)
                (0 until membersRemovedCount).forEach { _ ->
                    membersRemoved.add(UserGroupModel.CREATOR.createFromParcel(src))
                }
                return EditUserGroupWrapper(membersAdded, membersRemoved)
            }

            override fun newArray(size: Int) = arrayOfNulls<EditUserGroupWrapper>(size)
        }
    }
}
