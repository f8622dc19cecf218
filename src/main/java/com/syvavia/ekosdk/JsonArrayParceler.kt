package com.syvavia.ekosdk

import android.os.Parcel

import com.google.gson.JsonArray
import com.google.gson.JsonParser

import kotlinx.android.parcel.Parceler

object JsonArrayParceler : Parceler<JsonArray?> {
    override fun create(parcel: Parcel): JsonArray? {
        return parcel.readString()?.run {
            // Throws if the stored string is valid JSON but not an array.
            JsonParser().parse(this).asJsonArray
        }
    }

    override fun JsonArray?.write(parcel: Parcel, flags: Int) {
        // A null array writes nothing; create then relies on readString returning null.
        this?.run { parcel.writeString(this.toString()) }
    }
}
