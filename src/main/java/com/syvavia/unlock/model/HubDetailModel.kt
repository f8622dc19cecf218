/*
 * Hub detail data that can travel in an Android Parcel: nullable strings, a nullable member list,
 * four nullable flags and a plain member count. A Parcel has no field names, so writeToParcel and
 * createFromParcel must visit fields in the same order; one field out of step shifts every later
 * read.
 */
package com.syvavia.unlock.model

import android.os.Parcel
import android.os.Parcelable
import com.syvavia.Models.UserDB

class HubDetailModel(var _id: String? = "",
                     var hubName: String? = "",
                     var hubDescription: String? = "",
                     var picture: String? = "",
                     var members: List<UserDB>? = emptyList(),
                     var isPrivate: Boolean? = false,
                     var isAutoManagedMember: Boolean? = false,
                     var onlyAdminCanPost: Boolean? = false,
                     var isAdmin: Boolean? = false,
                     var memberAmount: Int = 0) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(hubName)
        parcel.writeString(hubDescription)
        parcel.writeString(picture)
        // A leading 1 or 0 says whether the list exists, so null comes back as null, not empty;
        // then come the size and each UserDB.
        members?.run {
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach { parcel.writeParcelable(it, flags) }
        } ?: parcel.writeInt(0)
        // Each nullable Boolean takes one or two ints: null writes 0, true writes 1,1 and false
        // writes 1,0.
        isPrivate?.run {
            parcel.writeInt(1)
            parcel.writeInt(if (isPrivate!!) 1 else 0)
        } ?: parcel.writeInt(0)
        isAutoManagedMember?.run {
            parcel.writeInt(1)
            parcel.writeInt(if (isAutoManagedMember!!) 1 else 0)
        } ?: parcel.writeInt(0)
        onlyAdminCanPost?.run {
            parcel.writeInt(1)
            parcel.writeInt(if (onlyAdminCanPost!!) 1 else 0)
        } ?: parcel.writeInt(0)
        isAdmin?.run {
            parcel.writeInt(1)
            parcel.writeInt(if (isAdmin!!) 1 else 0)
        } ?: parcel.writeInt(0)
        // memberAmount is non-null, so it is written without a marker, last.
        parcel.writeInt(memberAmount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HubDetailModel> = object : Parcelable.Creator<HubDetailModel> {
            override fun createFromParcel(source: Parcel): HubDetailModel {
                val _id = source.readString()
                val hubName = source.readString()
                val hubDescription = source.readString()
                val picture = source.readString()
                // The presence marker is read first; the next readInt is read once as the loop
                // bound, then that many UserDB entries follow.
                val members: List<UserDB>? = if (source.readInt() == 0) null else {
                    val list = ArrayList<UserDB>()
                    (0 until source.readInt()).forEach { _ ->
                        list.add(source.readParcelable(HubDetailModel::class.java.classLoader))
                    }
                    list
                }
                // The marker comes before the value: 1,0 gives false, while 0 gives null and reads
                // no second int.
                val isPrivate = if (source.readInt() == 0) null else source.readInt() != 0
                val isAutoManagedMember = if (source.readInt() == 0) null else source.readInt() != 0
                val onlyAdminCanPost = if (source.readInt() == 0) null else source.readInt() != 0
                val isAdmin =  if (source.readInt() == 0) null else source.readInt() != 0
                val memberAmount = source.readInt()
                return HubDetailModel(_id, hubName, hubDescription, picture, members, isPrivate,
                        isAutoManagedMember, onlyAdminCanPost, isAdmin, memberAmount)
            }

            override fun newArray(size: Int): Array<HubDetailModel?> = arrayOfNulls(size)
        }
    }

}
