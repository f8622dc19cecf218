/*
 * A mutable list of tag strings that is also Parcelable, so tags can be passed between Android
 * components as one string list.
 */
package com.elvivik.socialcloud.sdk.core

import android.os.Parcel
import android.os.Parcelable

/**
 * The list contents are a copy of the given tags, so later changes to this object do not touch the
 * list passed in, and duplicates are kept.
 */
class AmityTags(private val tags: List<String>) : ArrayList<String>(tags), Parcelable {

    constructor() : this(mutableListOf<String>())
    
    /**
     * Set iteration order decides the tag order here.
     */
    constructor(tags: Set<String>) : this(tags.toList())

    override fun contains(element: String): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: String): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: String): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: String): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): String {
        return super.removeAt(index)
    }

    override val size: Int
        get() = super.size

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the current contents, so the reader gets the tags as they stand after any additions
     * or removals since construction.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(this)
    }

    companion object CREATOR : Parcelable.Creator<AmityTags> {
        override fun createFromParcel(parcel: Parcel): AmityTags {
            // The !! holds for parcels written by writeToParcel, because it writes this non-null list
            // and never writes a null list.
            return AmityTags(parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<AmityTags?> {
            return arrayOfNulls(size)
        }
    }

}
