/*
 * Holds role strings as a Parcelable list, written as one string list and read back by the Creator
 * in the same order.
 */
package com.elvivik.socialcloud.sdk.core.permission

import android.os.Parcel
import android.os.Parcelable

class AmityRoles(

    private val roles: List<String>

) : ArrayList<String>(roles), Parcelable {

    constructor() : this(arrayListOf())

    constructor(roles: Set<String>) : this(roles.toList())

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmityRoles> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(this)
    }

    class Creator : Parcelable.Creator<AmityRoles> {
        override fun createFromParcel(parcel: Parcel): AmityRoles {
            // If the parcel holds a null list here, the !! throws a NullPointerException instead
            // of returning an empty instance.
            return AmityRoles(parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<AmityRoles?> {
            return arrayOfNulls(size)
        }
    }
}
