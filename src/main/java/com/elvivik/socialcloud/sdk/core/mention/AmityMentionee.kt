/*
 * Names who a mention targets: either a single user by id, optionally carrying an AmityUser, or
 * the channel as a whole, and each is parcelable. A USER parcels only its id, so an AmityUser
 * attached through the second constructor is lost after a round trip and comes back null. CHANNEL
 * is a singleton that parcels the marker 1, and its Creator returns the singleton for any nonzero
 * int and null for zero.
 */
package com.elvivik.socialcloud.sdk.core.mention

import android.os.Parcel
import android.os.Parcelable
import com.elvivik.socialcloud.sdk.core.user.AmityUser

sealed class AmityMentionee : Parcelable {

    class USER(val userId: String) : AmityMentionee() {
        /**
         * The setter is private, so outside code can attach a user only through the secondary
         * constructor.
         */
        var user: AmityUser? = null
            private set

        constructor(userId: String, user: AmityUser?) : this(userId) {
            this.user = user
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(userId)
        }

        class Creator : Parcelable.Creator<USER> {
            override fun createFromParcel(parcel: Parcel): USER {
                return USER(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<USER?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            @Suppress("UNUSED")
            val CREATOR: Parcelable.Creator<USER> = Creator()
        }
    }

    object CHANNEL : AmityMentionee() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<CHANNEL> {
            override fun createFromParcel(parcel: Parcel): CHANNEL? {
                return if (parcel.readInt() != 0) CHANNEL else null
            }

            override fun newArray(size: Int): Array<CHANNEL?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        @Suppress("UNUSED")
        val CREATOR: Parcelable.Creator<CHANNEL> = Creator()
    }

}
