/*
 * Wraps optional JSON recording data keyed by file format and looks up one url per format. The
 * object is parcelled through JsonObjectParceler.
 */
package com.elvivik.socialcloud.sdk.video.stream

import android.os.Parcel
import android.os.Parcelable

import com.elvivik.socialcloud.sdk.core.JsonObjectParceler
import com.google.gson.JsonObject

class AmityRecordingData internal constructor(private val recordingData: JsonObject? = null): Parcelable {
    private constructor(parcel: Parcel): this(JsonObjectParceler.create(parcel))

    /**
     * Uses the lower-case format key, e.g. Format.M3U8 reads recordingData["m3u8"]["url"]; returns
     * null if the object or either key is missing, but a non-object entry makes asJsonObject
     * throw.
     */
    fun getUrl(format: Format): String? = recordingData?.get(format.apiString)?.asJsonObject?.get("url")?.asString

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        JsonObjectParceler.write(recordingData, parcel, flags)
    }

    enum class Format {
        MP4, FLV, M3U8;

        /**
         * The lower-cased enum name must equal the JSON key: MP4 becomes "mp4".
         */
        val apiString get() = name.toLowerCase()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AmityRecordingData> {
            override fun createFromParcel(parcel: Parcel) = AmityRecordingData(parcel)

            override fun newArray(size: Int) = arrayOfNulls<AmityRecordingData>(size)
        }
    }
}
