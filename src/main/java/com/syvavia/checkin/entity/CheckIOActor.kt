/*
 * Holds a person's profile fields as a Parcelable entity keyed by _id, and builds a display name
 * from them. fullName joins the first and last names. When both are empty, it falls back through
 * displayEmail to the fallbackName in NameSettings. Whether the e-mail may be shown depends on the
 * NameSettings user and the mail restriction. Parcel serialization writes the fields in a fixed
 * order, and CREATOR reads them back in that same order.
 */
package com.syvavia.checkin.entity

import android.os.Parcel
import android.os.Parcelable
import com.syvavia.checkin.repository.local.entity.CheckIOUniqueEntity

data class CheckIOActor(
    override var _id: String = CheckIOFieldValue.ID,
    var email: String = CheckIOFieldValue.EMPTY,
    var nid: String = CheckIOFieldValue.EMPTY,
    var username: String = CheckIOFieldValue.EMPTY,
    var firstname: String = CheckIOFieldValue.EMPTY,
    var lastname: String = CheckIOFieldValue.EMPTY,
    var position: String = CheckIOFieldValue.EMPTY,
    var avatar: String = CheckIOFieldValue.EMPTY
) : Parcelable, CheckIOUniqueEntity {

    /**
     * Falls back only when both firstname and lastname are empty; otherwise either part alone may
     * produce the name.
     */
    fun fullName(contactNameSettings: NameSettings): String {
        if (Pair(firstname, lastname) == Pair(CheckIOFieldValue.EMPTY, CheckIOFieldValue.EMPTY))
            return fallbackName(contactNameSettings)

        // Trim removes the gap when one part is empty: firstname "Ann" with lastname "" gives
        // "Ann".
        return "$firstname $lastname".trim()
    }

    // Null for another user's e-mail when mail is restricted or when there is no e-mail, so the fallback name is used
    private fun displayEmail(contactNameSettings: NameSettings): String? =
        if (contactNameSettings.userId != _id && contactNameSettings.isMailRestricted) null
        else email.takeIf { it.isNotEmpty() }

    private fun fallbackName(contactNameSettings: NameSettings): String =
        displayEmail(contactNameSettings) ?: contactNameSettings.fallbackName

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order must match the readString order in createFromParcel; swapping two lines
        // silently swaps those fields on read.
        parcel.writeString(_id)
        parcel.writeString(email)
        parcel.writeString(nid)
        parcel.writeString(username)
        parcel.writeString(firstname)
        parcel.writeString(lastname)
        parcel.writeString(position)
        parcel.writeString(avatar)
    }

    companion object CREATOR : Parcelable.Creator<CheckIOActor> {
        override fun createFromParcel(parcel: Parcel): CheckIOActor {
            // Arguments follow the writeToParcel order. Each !! throws if a string reads back as
            // null.
            return CheckIOActor(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CheckIOActor?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * userId is compared with _id. When they match, the e-mail is shown even if isMailRestricted
     * is true.
     */
    class NameSettings (
        val userId: String,
        val isMailRestricted: Boolean,
        val fallbackName: String
    )
}
