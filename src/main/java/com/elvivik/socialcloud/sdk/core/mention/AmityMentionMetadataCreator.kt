/*
 * Builds a JSON object that holds the given mention metadata, serialized by Gson, under the key
 * mentioned; an empty list yields an empty object with no such key.
 */
package com.elvivik.socialcloud.sdk.core.mention

import com.google.gson.Gson
import com.google.gson.JsonObject

class AmityMentionMetadataCreator(private val mentionMetaData: List<AmityMentionMetadata>) {

    fun create(): JsonObject {
        val metaData = JsonObject()

        if (mentionMetaData.isNotEmpty()) {
            val jsonElement = Gson().toJsonTree(mentionMetaData)
            metaData.add("mentioned", jsonElement)
        }

        return metaData
    }
}
