/*
 * Turns server file JSON or a stored file entity into FileProperties. Each path serializes its
 * input with EkoGson, reparses it into a JSON tree, and reads size, name and mimeType from the
 * attributes object. Both paths keep the whole file tree as rawValue and set uri to Uri.EMPTY.
 */
package com.syvavia.ekosdk.internal.mapper

import android.net.Uri

import co.elvivik.rxupload.FileProperties

import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.syvavia.ekosdk.internal.EkoFileEntity
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class AmityFilePropertiesMapper {

    fun map(data: JsonObject): FileProperties? {
        // A missing or null "file" key serializes to JSON null, which the next line turns into a
        // null fileObject and therefore a null result.
        val jsonElement = JsonParser.parseString(EkoGson.get().toJson(data["file"]))
        val fileObject = jsonElement.takeIf { !it.isJsonNull }?.asJsonObject
        val attributes = fileObject?.getAsJsonObject("attributes")

        // Without an attributes object this overload returns null, whereas the entity overload
        // still builds properties with defaults. Example: attributes {size: 2048, name: a.jpg}
        // give size 2048, name a.jpg and an empty mimeType.
        return attributes?.let {
            FileProperties(
                uri = Uri.EMPTY,
                size = it["size"]?.asLong ?: 0,
                name = it["name"]?.asString ?: "",
                mimeType = it["mimeType"]?.asString ?: "",
                rawValue = jsonElement
            )
        }
    }

    fun map(data: EkoFileEntity?): FileProperties? {

        return if (data != null) {
            val jsonElement = JsonParser.parseString(EkoGson.get().toJson(data))
            val fileObject = jsonElement.takeIf { !it.isJsonNull }?.asJsonObject

            val attributes = fileObject?.getAsJsonObject("attributes")

            FileProperties(
                uri = Uri.EMPTY,
                size = attributes?.get("size")?.asLong ?: 0,
                name = attributes?.get("name")?.asString ?: "",
                mimeType = attributes?.get("mimeType")?.asString ?: "",
                rawValue = jsonElement
            )
        } else {
            null
        }
    }
}
