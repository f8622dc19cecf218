package com.elvivik.socialcloud.sdk.core

import android.os.Parcel
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.parcelize.Parceler

object JsonObjectParceler : Parceler<JsonObject?> {

    override fun create(parcel: Parcel): JsonObject? {
        // A null string maps back to a null object, mirroring write().
        parcel.readString()?.let {
            val jsonParser = JsonParser()
            val jsonElement: JsonElement = jsonParser.parse(it)
            // This throws if the string parses to a non-object such as an array. write() only
            // emits serialized objects.
            return jsonElement.asJsonObject
        }
        return null
    }

    override fun JsonObject?.write(parcel: Parcel, flags: Int) {
        // a null object is written as a null string so create() reads it back as null
        parcel.writeString(this?.toString())
    }

    /**
     * The same as the extension form, for callers that pass the value as an argument.
     */
    @JvmName("writeValue")
    fun write(json: JsonObject?, parcel: Parcel, flags: Int) = json.write(parcel, flags)
}
