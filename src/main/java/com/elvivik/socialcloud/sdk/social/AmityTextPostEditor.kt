/*
 * Builds the edit request for a text post. The Builder collects optional text, metadata and user
 * mentions. build() passes the post id, metadata and mentions to the PostEditor base and keeps the
 * text for getData() to put into the request body.
 */
package com.elvivik.socialcloud.sdk.social

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.social.feed.PostEditor
import com.google.gson.JsonObject

class AmityTextPostEditor(
    postId: String,
    private val text: String?,
    metadata: JsonObject?,
    mentionees: List<AmityMentioneeTarget>?
) : PostEditor(postId, metadata, mentionees) {

    override fun getData(): JsonObject {
        return JsonObject().apply {
            // The "text" key is added only when text was set, so an edit built without text()
            // produces an empty object.
            text?.let { addProperty("text", text) }
        }
    }

    class Builder(private val postId: String) {

        private var text: String? = null
        private var metadata: JsonObject? = null
        private var mentionees: List<AmityMentioneeTarget>? = null

        fun text(text: String) = apply {
            this.text = text
        }

        fun metadata(metadata: JsonObject) = apply {
            this.metadata = metadata
        }

        /**
         * All given ids go into a single USER mention target; a later call replaces the earlier
         * list instead of adding to it.
         */
        fun mentionUsers(userIds: List<String>) = apply {
            this.mentionees =
                listOf(AmityMentioneeTarget(AmityMentionType.USER.apiKey, userIds))
        }

        fun build() = AmityTextPostEditor(postId, text, metadata, mentionees)
    }
}
