/*
 * Holds an optional CheckIOActor and a list of uid strings and makes them Parcelable by hand.
 * writeToParcel and createFromParcel must handle the fields in the same order, firstUser first and
 * then uids, or reading will misalign.
 */
package com.syvavia.presentation.checkin.log.export.userpicker

import android.os.Parcel
import android.os.Parcelable
import com.syvavia.checkin.entity.CheckIOActor

data class CheckInLogExportUserPickerResult(
    val firstUser: CheckIOActor? = null,
    val uids: List<String> = listOf()

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeParcelable(firstUser, flags)
            writeStringList(uids)
        }
    }

    companion object CREATOR : Parcelable.Creator<CheckInLogExportUserPickerResult> {

        /**
         * The !! relies on writeToParcel having written a list; uids is non-null, so a list is
         * written there.
         */
        override fun createFromParcel(parcel: Parcel) =
            CheckInLogExportUserPickerResult(
                parcel.readParcelable(CheckInLogExportUserPickerResult::class.java.classLoader),
                parcel.createStringArrayList()!!)

        override fun newArray(size: Int): Array<CheckInLogExportUserPickerResult?> = arrayOfNulls(size)
    }
}
