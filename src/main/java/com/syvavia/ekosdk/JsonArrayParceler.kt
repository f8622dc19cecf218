package com.syvavia.ekosdk

import android.os.Parcel

import com.google.gson.JsonArray
import com.google.gson.JsonParser

import kotlinx.parcelize.Parceler

object JsonArrayParceler : Parceler<JsonArray?> {
    override fun create(parcel: Parcel): JsonArray? {
        return parcel.readString()?.run {
            // Throws if the stored string is valid JSON but not an array.
            JsonParser().parse(this).asJsonArray
        }
    }

    override fun JsonArray?.write(parcel: Parcel, flags: Int) {
        // A null array is written as a null string so create() reads it back as null and the
        // fields after it stay aligned.
        parcel.writeString(this?.toString())
    }

    /**
     * The same as the extension form, for callers that pass the value as an argument.
     */
    @JvmName("writeValue")
    fun write(json: JsonArray?, parcel: Parcel, flags: Int) = json.write(parcel, flags)
}
