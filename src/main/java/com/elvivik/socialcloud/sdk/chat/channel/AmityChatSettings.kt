package com.elvivik.socialcloud.sdk.chat.channel

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds two chat flags and writes them to a Parcel as 1 or 0 ints.
 */
data class AmityChatSettings(val isEnabled: Boolean, val isMentionChannelEnabled: Boolean) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isEnabled) 1 else 0)
        parcel.writeInt(if (isMentionChannelEnabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AmityChatSettings> {
        override fun createFromParcel(parcel: Parcel): AmityChatSettings {
            // Kotlin evaluates arguments left to right, so the first int read becomes isEnabled,
            // which matches the write order. Any nonzero value reads as true.
            return AmityChatSettings(parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<AmityChatSettings?> {
            return arrayOfNulls(size)
        }
    }
}
