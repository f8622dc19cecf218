/*
 * A mutable map from reaction name to count that can be sent through a Parcel. writeToParcel
 * writes the entry count and then each name/count pair, and CREATOR reads them back in the same
 * order, so the two must change together.
 */
package com.syvavia.ekosdk.internal.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Reaction counts by reaction name.
 */
class AmityReactionMap() : HashMap<String, Int>(), Parcelable {

    /**
     * Copies the given counts into this map, so later changes to the source map do not reach it.
     */
    constructor(counts: Map<String, Int>) : this() {
        putAll(counts)
    }

    /** The count of the given reaction; 0 when it has none. */
    fun getCount(reactionName: String): Int = get(reactionName) ?: 0

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size goes first so the reader knows how many pairs follow. For example, {like=3,
        // love=1} is written as 2, then each name with its count.
        parcel.writeInt(size)
        forEach { (name, count) ->
            parcel.writeString(name)
            parcel.writeInt(count)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmityReactionMap> = object : Parcelable.Creator<AmityReactionMap> {
            override fun createFromParcel(parcel: Parcel): AmityReactionMap {
                val map = AmityReactionMap()
                // Reads as many name/count pairs as the leading size says, in the order
                // writeToParcel wrote them.
                repeat(parcel.readInt()) { map[parcel.readString() ?: ""] = parcel.readInt() }
                return map
            }

            override fun newArray(size: Int): Array<AmityReactionMap?> = arrayOfNulls(size)
        }
    }
}
