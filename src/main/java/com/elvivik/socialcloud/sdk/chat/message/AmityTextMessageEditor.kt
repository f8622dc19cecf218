/*
 * Carries the changes for editing one text message. The Builder collects text, tags, metadata and
 * mentions for a message id. The built editor hands the message id to the AmityMessageEditor base
 * and exposes the rest through its overrides, and any field never set stays null.
 */
package com.elvivik.socialcloud.sdk.chat.message

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.google.gson.JsonObject

class AmityTextMessageEditor(
    messageId: String,
    private val text: String?,
    override val tags: AmityTags?,
    override val metadata: JsonObject?,
    override val mentionees: List<AmityMentioneeTarget>?
) : AmityMessageEditor(messageId) {
    /**
     * Null when no text was set, so an edit of only tags or metadata sends no data object. With
     * text "hi" it yields {"text":"hi"} under a fixed "text" key.
     */
    override val data: JsonObject?
        get() = text?.let { JsonObject().apply { addProperty("text", it) } }

    class Builder(private val messageId: String) {
        private var text: String? = null
        private var tags: AmityTags? = null
        private var metadata: JsonObject? = null
        private var mentionees: MutableList<AmityMentioneeTarget>? = null

        fun text(text: String) = apply {
            this.text = text
        }

        fun tags(tags: AmityTags) = apply {
            this.tags = tags
        }

        fun metadata(metadata: JsonObject) = apply {
            this.metadata = metadata
        }

        /**
         * Each call adds one user target holding all the given ids, and the list stays null until
         * a mention call is made.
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

        fun mentionChannel() = apply {
            if (mentionees == null) mentionees = mutableListOf()
            mentionees?.add(
                AmityMentioneeTarget(
                    AmityMentionType.CHANNEL.apiKey
                )
            )
        }

        fun build(): AmityTextMessageEditor {
            return AmityTextMessageEditor(
                messageId,
                text,
                tags,
                metadata,
                mentionees
            )
        }
    }
}
