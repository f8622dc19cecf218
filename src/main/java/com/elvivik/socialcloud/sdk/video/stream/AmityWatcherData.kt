/*
 * Wraps optional JSON watcher data keyed by playback format and returns the url for a chosen
 * format. The object is parcelled through JsonObjectParceler, so it can pass between Android
 * components.
 */
package com.elvivik.socialcloud.sdk.video.stream

import android.os.Parcel
import android.os.Parcelable

import com.elvivik.socialcloud.sdk.core.JsonObjectParceler
import com.google.gson.JsonObject

class AmityWatcherData internal constructor(private val watcherData: JsonObject? = null): Parcelable {
    private constructor(parcel: Parcel): this(JsonObjectParceler.create(parcel))

    /**
     * Format.HLS reads watcherData["hls"]["url"]; returns null if the object, the format key or
     * its url is missing, while a non-object format entry makes asJsonObject throw.
     */
    fun getUrl(format: Format): String? = watcherData?.get(format.apiString)?.asJsonObject?.get("url")?.asString

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        JsonObjectParceler.write(watcherData, parcel, flags)
    }

    enum class Format {
        FLV, HLS, RTMP;

        /**
         * The lower-cased enum name must equal the JSON key: RTMP becomes "rtmp".
         */
        val apiString get() = name.toLowerCase()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AmityWatcherData> {
            override fun createFromParcel(parcel: Parcel) = AmityWatcherData(parcel)

            override fun newArray(size: Int) = arrayOfNulls<AmityWatcherData>(size)
        }
    }
}
