/*
 * Holds permission strings as a list that can travel in a Parcel, written as one string list and
 * rebuilt by the Creator from that same list.
 */
package com.elvivik.socialcloud.sdk.core.permission

import android.os.Parcel
import android.os.Parcelable

class AmityPermissions(

    private val permissions: List<String>

) : ArrayList<String>(permissions), Parcelable {

    constructor() : this(arrayListOf())

    constructor(permissions: Set<String>) : this(permissions.toList())

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmityPermissions> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the list's current elements, so items added after construction are included, not
        // only the constructor argument.
        parcel.writeStringList(this)
    }

    class Creator : Parcelable.Creator<AmityPermissions> {
        override fun createFromParcel(parcel: Parcel): AmityPermissions {
            return AmityPermissions(parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<AmityPermissions?> {
            return arrayOfNulls(size)
        }
    }
}
