/*
 * Gson adapter that reads JSON strings into Android Uri values and writes them back as strings, so
 * Uri fields round-trip through Gson once it is registered.
 */
package com.elvivik.socialcloud.sdk.socket.util

import android.net.Uri
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class UriTypeConverter : JsonDeserializer<Uri>, JsonSerializer<Uri> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Uri {
        // A missing element, or one that isn't a primitive (including JSON null, objects and
        // arrays), yields Uri.EMPTY, so this method never returns null.
        return if (json == null || !json.isJsonPrimitive || json.asJsonPrimitive?.asString == null) {
            Uri.EMPTY
        } else {
            Uri.parse(json.asJsonPrimitive.asString)
        }
    }

    override fun serialize(src: Uri?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // A null Uri is written as JSON null rather than as a string.
        return if (src != null) JsonPrimitive(src.toString()) else JsonNull.INSTANCE
    }
}
