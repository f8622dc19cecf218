/*
 * Reads mention entries back from the mentioned array of a metadata JSON object. Each method
 * decodes every element as its own kind and keeps only those whose type field maps to that kind. A
 * missing array yields an empty list.
 */
package com.elvivik.socialcloud.sdk.core.mention

import com.google.gson.Gson
import com.google.gson.JsonObject

class AmityMentionMetadataGetter(private val metadata: JsonObject) {

    fun getMentionedUsers(): List<AmityMentionMetadata.USER> {
        val jsonArray = metadata.getAsJsonArray("mentioned")
        jsonArray?.let {
            val mentionedUsers = it.map { jsonElement ->
                Gson().fromJson(
                    jsonElement,
                    AmityMentionMetadata.USER::class.java
                )
            }
            // Every element is decoded as USER whatever it holds; enumOf maps an absent or unknown
            // type to CHANNEL, so such entries are dropped here and kept by getMentionedChannels.
            return mentionedUsers.filter { AmityMentionType.enumOf(it.type) == AmityMentionType.USER }
        }

        return listOf()
    }

    fun getMentionedChannels(): List<AmityMentionMetadata.CHANNEL> {
        val jsonArray = metadata.getAsJsonArray("mentioned")
        jsonArray?.let {
            val mentionedChannels = it.map { jsonElement ->
                Gson().fromJson(
                    jsonElement,
                    AmityMentionMetadata.CHANNEL::class.java
                )
            }
            return mentionedChannels.filter { AmityMentionType.enumOf(it.type) == AmityMentionType.CHANNEL }
        }

        return listOf()
    }
}
