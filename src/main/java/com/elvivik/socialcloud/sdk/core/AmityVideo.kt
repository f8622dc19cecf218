/*
 * Wraps the FileProperties of an uploaded video so it can be parcelled like AmityFile, and defines
 * the quality levels a video can be asked for by their API strings.
 */
package com.elvivik.socialcloud.sdk.core

import android.os.Parcel
import android.os.Parcelable
import co.elvivik.rxupload.FileProperties
import com.elvivik.socialcloud.sdk.core.file.AmityFileInfo
import com.syvavia.ekosdk.FilePropertiesParceler
import com.google.common.base.Objects

class AmityVideo internal constructor(private val fileProperties: FileProperties) :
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

    companion object CREATOR : Parcelable.Creator<AmityVideo> {
        override fun createFromParcel(parcel: Parcel): AmityVideo {
            return AmityVideo(FilePropertiesParceler.create(parcel)!!)
        }

        override fun newArray(size: Int): Array<AmityVideo?> {
            return arrayOfNulls(size)
        }
    }

    enum class Quality(val apiString: String) {
        ORIGINAL("original"),
        HIGH("high"),
        MEDIUM("medium"),
        LOW("low");

        companion object {
            /**
             * Scans the values in declared order and compares with a null-safe, case-sensitive
             * equality, so "low" gives LOW while "LOW", an unknown string or null all fall back to
             * ORIGINAL.
             */
            fun fromApiKey(apiKey: String?): Quality {
                for (quality in values()) {
                    if (Objects.equal(apiKey, quality.apiString)) {
                        return quality
                    }
                }
                return ORIGINAL
            }
        }
    }
}
