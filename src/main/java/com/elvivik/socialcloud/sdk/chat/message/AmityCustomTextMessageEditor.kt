/*
 * Carries an edit to a custom text message: the Builder holds the message id plus optional JSON
 * data and tags, and build() hands them to the constructor, while metadata and mentionees stay
 * null.
 */
package com.elvivik.socialcloud.sdk.chat.message

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.google.gson.JsonObject

class AmityCustomTextMessageEditor internal constructor(
    messageId: String, override val data: JsonObject?,
    override val tags: AmityTags?
) : AmityMessageEditor(messageId) {

    override val metadata: JsonObject? = null

    override val mentionees: List<AmityMentioneeTarget>? = null

    class Builder(private val messageId: String) {
        private var data: JsonObject? = null
        private var tags: AmityTags? = null

        fun data(data: JsonObject): Builder {
            this.data = data
            return this
        }

        fun tags(tags: AmityTags): Builder {
            this.tags = tags
            return this
        }

        /**
         * Fields that were never set stay null, so an editor built from only a message id has null
         * data and tags.
         */
        fun build(): AmityCustomTextMessageEditor {
             return     AmityCustomTextMessageEditor(
                 messageId, data, tags
             )
        }
    }
}
