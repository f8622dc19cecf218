package com.syvavia.ekosdk

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

/**
 * The list is copied into the ArrayList base, and writeToParcel writes this list, so later add
 * or remove calls on this object are parcelled.
 */
class EkoCategoryIds(private val categoryIds: List<String>) : ArrayList<String>(categoryIds), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EkoCategoryIds> = Creator()
    }

    class Creator : Parcelable.Creator<EkoCategoryIds> {
        override fun createFromParcel(source: Parcel): EkoCategoryIds {
            // createStringArrayList returns null if a null list was written, which would fail the
            // non-null parameter.
            return EkoCategoryIds(source.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<EkoCategoryIds?> {
            return arrayOfNulls(size)
        }
    }

    constructor() : this(ArrayList<String>())

    /**
     * Duplicates are already gone in a Set; order follows the set's iteration order.
     */
    constructor(categoryIds: Set<String>) : this(categoryIds.toList())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(this)
    }
}
