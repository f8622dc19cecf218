/*
 * Holds one community category and carries it across Android Parcels. writeToParcel and
 * CREATOR.createFromParcel must stay in lockstep: fields go out and come back in the same order.
 * An int flag precedes the optional avatar, and booleans travel as ints, so any added field must
 * be placed in the same position on both sides.
 */
package com.elvivik.socialcloud.sdk.social.community

import android.os.Parcel
import android.os.Parcelable

import com.elvivik.socialcloud.sdk.core.JsonObjectParceler
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.google.gson.JsonObject

import org.joda.time.DateTime

/** @see AmityCommunityCategoryContract */
data class AmityCommunityCategory(
    override val categoryId: String,
    override val name: String,
    override val avatar: AmityImage?,
    override val metadata: JsonObject?,
    override val isDeleted: Boolean,
    override val createdAt: DateTime?,
    override val updatedAt: DateTime?
) : Parcelable, AmityCommunityCategoryContract {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(categoryId)
        dest.writeString(name)
        // A 1 or 0 marker tells the reader whether avatar data follows; the reader treats any
        // nonzero value as present.
        if (avatar != null) {
            dest.writeInt(1)
            avatar.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        // Metadata writing is handed to JsonObjectParceler, whose create call in the reader must
        // consume exactly what this write emits.
        JsonObjectParceler.write(metadata, dest, flags)
        dest.writeInt(if (isDeleted) 1 else 0)
        // The DateTime values use Java serialization; a null is written as null and read back as
        // null, which the nullable casts accept.
        dest.writeSerializable(createdAt)
        dest.writeSerializable(updatedAt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmityCommunityCategory> = object : Parcelable.Creator<AmityCommunityCategory> {
            override fun createFromParcel(`in`: Parcel): AmityCommunityCategory {
                // Reads happen in write order; the !! on the two strings throws if the parcel
                // holds null there.
                return AmityCommunityCategory(
                    `in`.readString()!!,
                    `in`.readString()!!,
                    if (`in`.readInt() != 0) AmityImage.CREATOR.createFromParcel(`in`) else null,
                    JsonObjectParceler.create(`in`),
                    `in`.readInt() != 0,
                    `in`.readSerializable() as DateTime?,
                    `in`.readSerializable() as DateTime?
                )
            }

            override fun newArray(size: Int): Array<AmityCommunityCategory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
