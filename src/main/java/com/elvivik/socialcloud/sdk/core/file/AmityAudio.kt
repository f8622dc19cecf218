/*
 * Wraps an uploaded audio file's properties as a Parcelable, with field access inherited from
 * AmityFileInfo. Writing and reading both go through FilePropertiesParceler, so the parcel layout
 * is the same on both sides.
 */
package com.elvivik.socialcloud.sdk.core.file

import android.os.Parcel
import android.os.Parcelable
import co.elvivik.rxupload.FileProperties
import com.syvavia.ekosdk.FilePropertiesParceler

class AmityAudio(private val fileProperties: FileProperties) :
    AmityFileInfo(
        fileProperties
    ), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(FilePropertiesParceler) { fileProperties.write(parcel, flags) }
    }

    class Creator : Parcelable.Creator<AmityAudio> {

        override fun createFromParcel(parcel: Parcel): AmityAudio {
            // Reads back the layout that writeToParcel wrote. A null result from the parceler
            // throws here.
            return AmityAudio(fileProperties = FilePropertiesParceler.create(parcel)!!)
        }

        override fun newArray(size: Int): Array<AmityAudio?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmityAudio> = Creator()
    }
}
