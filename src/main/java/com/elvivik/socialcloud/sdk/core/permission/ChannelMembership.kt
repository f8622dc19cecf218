/*
 * A Parcelable list of channel membership enum values, written as a count followed by each value's
 * name and rebuilt by the Creator, which reads the count and maps each name back with valueOf.
 */
package com.elvivik.socialcloud.sdk.core.permission

import android.os.Parcel
import android.os.Parcelable
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembership

class ChannelMembership(

    private val filters: List<AmityChannelMembership>

) : ArrayList<AmityChannelMembership>(filters), Parcelable {

    constructor() : this(arrayListOf())

    constructor(filters: Set<AmityChannelMembership>) : this(filters.toList())

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelMembership> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many names to read; an empty list
        // writes just 0.
        parcel.writeInt(this.size)
        this.forEach {
            parcel.writeString(it.name)
        }
    }

    class Creator : Parcelable.Creator<ChannelMembership> {
        override fun createFromParcel(parcel: Parcel): ChannelMembership {
            val itemsList = mutableListOf<AmityChannelMembership>()
            for (i in 0 until parcel.readInt()) {
                // valueOf throws if a stored name matches no constant, and the !! throws on a null
                // string.
                itemsList.add(AmityChannelMembership.valueOf(parcel.readString()!!))
            }
            return ChannelMembership(itemsList)
        }

        override fun newArray(size: Int): Array<ChannelMembership?> {
            return arrayOfNulls(size)
        }
    }
}
