/*
 * Describes a text comment to create. The Builder gathers reference, parent, id, text, metadata
 * and mentions, and build() passes all but the text to AmityCommentCreator, while getData supplies
 * the text as the payload. Only metadata and mentionUsers are public; the other setters are
 * internal, so outside code cannot change the target or text.
 */
package com.elvivik.socialcloud.sdk.social.comment

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.syvavia.ekosdk.comment.create.AmityCommentCreator
import com.google.gson.JsonObject

class AmityTextCommentCreator private constructor(
    referenceType: String,
    referenceId: String,
    parentId: String?,
    commentId: String?,
    private val text: String,
    metadata: JsonObject?,
    mentionees: List<AmityMentioneeTarget>?
) : AmityCommentCreator(referenceType, referenceId, parentId, commentId, metadata, mentionees) {
    /**
     * The payload holds only the text property; metadata and mentionees travel through the
     * superclass instead.
     */
    override fun getData(): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("text", text)
        return jsonObject
    }

    class Builder {

        /**
         * Defaults are empty strings rather than lateinit, so build() never throws, even if the
         * reference fields were never set.
         */
        private var referenceType: String = ""

        private var referenceId: String = ""

        private var parentId: String? = null

        private var text: String = ""

        private var commentId: String? = null

        private var metadata: JsonObject? = null
        private var mentionees: List<AmityMentioneeTarget>? = null

        internal fun referenceType(referenceType: String): Builder {
            this.referenceType = referenceType
            return this
        }

        internal fun referenceId(referenceId: String): Builder {
            this.referenceId = referenceId
            return this
        }

        internal fun parentId(parentId: String?): Builder {
            this.parentId = parentId
            return this
        }

        internal fun text(text: String): Builder {
            this.text = text
            return this
        }

        internal fun commentId(commentId: String?): Builder {
            this.commentId = commentId
            return this
        }

        fun metadata(metadata: JsonObject): Builder {
            this.metadata = metadata
            return this
        }

        /**
         * Replaces any earlier mentions with one USER target holding all the ids; calling it twice
         * keeps only the second list.
         */
        fun mentionUsers(userIds: List<String>): Builder {
            mentionees = listOf(
                AmityMentioneeTarget(
                    AmityMentionType.USER.apiKey,
                    userIds
                )
            )

            return this
        }

        fun build(): AmityTextCommentCreator {
            return AmityTextCommentCreator(
                referenceType,
                referenceId,
                parentId,
                commentId,
                text,
                metadata,
                mentionees
            )
        }
    }
}
