/*
 * Wraps an optional JSON object of broadcaster data and reads its "url" field on demand. The
 * object is parcelled through JsonObjectParceler, so it can pass between Android components.
 */
package com.elvivik.socialcloud.sdk.video.stream

import android.os.Parcel
import android.os.Parcelable

import com.elvivik.socialcloud.sdk.core.JsonObjectParceler
import com.google.gson.JsonObject

class AmityBroadcasterData internal constructor(private val streamerData: JsonObject? = null): Parcelable {
    internal constructor(parcel: Parcel): this(JsonObjectParceler.create(parcel))

    val url: String?
        get() = streamerData?.get("url")?.asString

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes only the wrapped object, which the Parcel constructor reads back with
        // JsonObjectParceler.create.
        JsonObjectParceler.write(streamerData, parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AmityBroadcasterData> {
            override fun createFromParcel(parcel: Parcel) = AmityBroadcasterData(parcel)

            override fun newArray(size: Int) = arrayOfNulls<AmityBroadcasterData>(size)
        }
    }
}
