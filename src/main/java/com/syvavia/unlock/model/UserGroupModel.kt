/*
 * Holds a hub member's id, avatar, email, names and admin flag, and makes them Parcelable by hand.
 * writeToParcel writes the six strings and then the flag as an int. CREATOR reads them back by
 * position into the constructor, so adding or reordering a field needs the same change on both
 * sides.
 */
package com.syvavia.unlock.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A member of a hub, from the stored members or the server's member search.
 */
data class UserGroupModel(var _id: String? = null,
                          var avatar: String? = null,
                          var email: String? = null,
                          var firstname: String? = null,
                          var lastname: String? = null,
                          var username: String? = null,
                          var network_admin: Boolean = false) : Parcelable {

    /** createFromParcel reads the fields in this order. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(_id)
        dest.writeString(avatar)
        dest.writeString(email)
        dest.writeString(firstname)
        dest.writeString(lastname)
        dest.writeString(username)
        // Written as 1 or 0 and read back as readInt() != 0. For example, true is written as 1 and
        // read back as true.
        dest.writeInt(if (network_admin) 1 else 0)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    companion object {

        /**
         * JvmField exposes CREATOR as a static field on the class, which Android's Parcelable
         * lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserGroupModel> = object : Parcelable.Creator<UserGroupModel> {
            // The readString calls fill _id, avatar, email, firstname, lastname and username in
            // turn, matching the write order.
            override fun createFromParcel(source: Parcel): UserGroupModel = UserGroupModel(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0)

            // Returns an array of nulls of the requested size, to be filled by the caller.
            override fun newArray(size: Int): Array<UserGroupModel?> = arrayOfNulls(size)
        }
    }
}
