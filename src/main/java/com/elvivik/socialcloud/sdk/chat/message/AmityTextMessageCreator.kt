/*
 * Builds the request payload for a new text message. The Builder collects channel, tags, parent,
 * text, metadata and mentions, and build() hands them to the AmityMessageCreator base. This class
 * supplies the TEXT data type and a data object holding the text. The Builder does no checks, so
 * any field left unset reaches the base class as null.
 */
package com.elvivik.socialcloud.sdk.chat.message

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.google.gson.JsonObject

class AmityTextMessageCreator private constructor(
    channelId: String?,
    tags: AmityTags?,
    parentId: String?,
    private val text: String?,
    metadata: JsonObject?,
    mentionees: List<AmityMentioneeTarget>?
) : AmityMessageCreator(
    channelId,
    tags,
    parentId,
    metadata,
    mentionees
) {

    override val data: JsonObject
        get() = JsonObject().apply {
            // The key comes from dataType, so it is always the TEXT api key. A null text is
            // stored as JSON null under that key.
            addProperty(dataType.apiKey, text)
        }

    override val dataType: AmityMessage.DataType
        get() = AmityMessage.DataType.TEXT

    class Builder {

        private var channelId: String? = null
        private var tags: AmityTags? = null
        private var parentId: String? = null
        private var text: String? = null
        private var metadata: JsonObject? = null
        /**
         * Stays null until the first mention call, so a message without mentions passes null
         * rather than an empty list.
         */
        private var mentionees: MutableList<AmityMentioneeTarget>? = null

        fun channelId(channelId: String?) = apply {
            this.channelId = channelId
        }

        fun tags(tags: AmityTags?) = apply {
            this.tags = tags
        }

        fun parentId(parentId: String?) = apply {
            this.parentId = parentId
        }

        fun text(text: String?) = apply {
            this.text = text
        }

        fun metadata(metadata: JsonObject) = apply {
            this.metadata = metadata
        }

        /**
         * Each call appends one user target holding all the given ids, so calling it with [a] and
         * then with [b] gives two targets rather than one merged list.
         */
        fun mentionUsers(userIds: List<String>) = apply {
            if (mentionees == null) mentionees = mutableListOf()
            mentionees?.add(
                AmityMentioneeTarget(
                    AmityMentionType.USER.apiKey,
                    userIds
                )
            )
        }

        /**
         * Appends a channel target on each call, so calling it twice adds two channel targets.
         */
        fun mentionChannel() = apply {
            if (mentionees == null) mentionees = mutableListOf()
            mentionees?.add(
                AmityMentioneeTarget(
                    AmityMentionType.CHANNEL.apiKey
                )
            )
        }

        fun build(): AmityTextMessageCreator {
            return AmityTextMessageCreator(
                channelId,
                tags,
                parentId,
                text,
                metadata,
                mentionees
            )
        }
    }
}
