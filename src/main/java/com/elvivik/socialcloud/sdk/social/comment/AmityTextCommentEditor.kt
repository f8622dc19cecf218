/*
 * Edits a comment's text, metadata and mentions. The Builder collects optional values, and build()
 * creates an editor whose apply, inherited from CommentEditor, submits them.
 */
package com.elvivik.socialcloud.sdk.social.comment

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.google.gson.JsonObject

class AmityTextCommentEditor(
    commentId: String,
    private val text: String?,
    metadata: JsonObject?,
    mentionees: List<AmityMentioneeTarget>?
) : CommentEditor(commentId, metadata, mentionees) {

    override fun getData(): JsonObject {
        val jsonObject = JsonObject()
        // Null text leaves the property out, so an editor built without text() sends an empty
        // payload.
        text?.let { jsonObject.addProperty("text", text) }
        return jsonObject
    }

    class Builder(private val commentId: String) {

        /**
         * Stays null unless text() is called; AmityTextCommentEditOption sets it before returning
         * the Builder.
         */
        private var text: String? = null

        private var metadata: JsonObject? = null
        private var mentionees: List<AmityMentioneeTarget>? = null


        fun text(text: String): Builder {
            this.text = text
            return this
        }

        fun metadata(metadata: JsonObject): Builder {
            this.metadata = metadata
            return this
        }

        /**
         * Overwrites earlier mentions with a single USER target listing all the given ids.
         */
        fun mentionUsers(userIds: List<String>): Builder {
            mentionees =
                listOf(AmityMentioneeTarget(AmityMentionType.USER.apiKey, userIds))

            return this
        }

        fun build(): AmityTextCommentEditor {
            return AmityTextCommentEditor(commentId, text, metadata, mentionees)
        }
    }
}
