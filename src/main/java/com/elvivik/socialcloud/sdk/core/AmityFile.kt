/*
 * Wraps the FileProperties of an uploaded file as an AmityFileInfo that can travel in a Parcel,
 * writing and reading it only through FilePropertiesParceler.
 */
package com.elvivik.socialcloud.sdk.core

import android.os.Parcel
import android.os.Parcelable
import co.elvivik.rxupload.FileProperties
import com.elvivik.socialcloud.sdk.core.file.AmityFileInfo
import com.syvavia.ekosdk.FilePropertiesParceler

class AmityFile internal constructor(private val fileProperties: FileProperties) :
    AmityFileInfo(fileProperties) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        with(FilePropertiesParceler) { fileProperties.write(parcel, flags) }
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field Android looks up when
     * it unparcels; the !! throws if the parceler returns null.
     */
    companion object CREATOR : Parcelable.Creator<AmityFile> {
        override fun createFromParcel(parcel: Parcel): AmityFile {
            return AmityFile(FilePropertiesParceler.create(parcel)!!)
        }

        override fun newArray(size: Int): Array<AmityFile?> {
            return arrayOfNulls(size)
        }
    }
}
