/*
 * Records a mention as an index and a length, either for the channel or for one user id, and makes
 * each kind parcelable. Each writeToParcel writes its fields in a fixed order, and its Creator
 * reads them back in that same order. The type field is not parceled, so a restored object gets it
 * from its own initializer.
 */
package com.elvivik.socialcloud.sdk.core.mention

import android.os.Parcel
import android.os.Parcelable

sealed class AmityMentionMetadata : Parcelable {

    class CHANNEL(val index: Int, val length: Int) : AmityMentionMetadata() {
        /**
         * Holds the channel apiKey; Gson serializes this field as type, and the getter filters
         * decoded entries on it.
         */
        internal var type = AmityMentionType.CHANNEL.apiKey

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(index)
            dest.writeInt(length)
        }

        class Creator: Parcelable.Creator<CHANNEL> {
            override fun createFromParcel(parcel: Parcel): CHANNEL {
                // Kotlin evaluates arguments left to right, so the first readInt becomes index,
                // matching the write order.
                return CHANNEL(parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<CHANNEL?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField @Suppress("UNUSED")
            val CREATOR: Parcelable.Creator<CHANNEL> = Creator()
        }
    }

    class USER(val userId: String, val index: Int, val length: Int) : AmityMentionMetadata() {
        internal var type = AmityMentionType.USER.apiKey

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(userId)
            dest.writeInt(index)
            dest.writeInt(length)
        }

        class Creator: Parcelable.Creator<USER> {
            override fun createFromParcel(parcel: Parcel): USER {
                return USER(parcel.readString()!!, parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<USER?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField @Suppress("UNUSED")
            val CREATOR: Parcelable.Creator<USER> = Creator()
        }
    }

}
