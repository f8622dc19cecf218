package com.elvivik.socialcloud.sdk.social.feed

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.google.gson.JsonObject

/**
 * This class represents a builder for creating an [AmityTextPostCreator].
 * The post creation process is asynchronous.
 *
 */
class AmityTextPostCreator private constructor(
    targetType: String,
    targetId: String,
    /**
     * Gets the text of this post.
     *
     * @return the text of this post
     */
    override val text: String,
    metadata: JsonObject?,
    mentionees: List<AmityMentioneeTarget>?
) : AmityPostCreatorV4(targetType, targetId, metadata, mentionees) {

    /**
     * Gets data type of this post.
     *
     * @return the data type of this post
     */
    override val postDataType: AmityPost.DataType
        get() = AmityPost.DataType.TEXT

    /**
     * This class represents a builder for creating [AmityTextPostCreator].
     */
    class Builder {
        /**
         * Empty defaults mean a build() without setters sends empty target and text.
         */
        private var targetType = ""
        private var targetId = ""
        private var text = ""
        private var metadata: JsonObject? = null
        /**
         * Stays null unless mentionUsers is called; null is passed on to post().
         */
        private var mentionees: List<AmityMentioneeTarget>? = null

        /**
         * Internal, so only the selector sets the target for public callers.
         */
        internal fun targetType(targetType: String): Builder {
            this.targetType = targetType
            return this
        }

        internal fun targetId(targetId: String): Builder {
            this.targetId = targetId
            return this
        }

        /**
         * Sets the text of the post.
         *
         * @param text the text of the post
         * @return this builder
         */
        fun text(text: String) = apply { this.text = text }

        /**
         * Sets the metadata.
         *
         * @param metadata the metadata
         * @return this builder
         */
        fun metadata(metadata: JsonObject) = apply { this.metadata = metadata }

        /**
         * Sets the userIds of user to mention
         *
         * @param userIds mentioned userIds
         * @return this builder
         */
        fun mentionUsers(userIds: List<String>) = apply {
            // Replaces rather than appends, so only the last list of user IDs is used.
            this.mentionees = listOf(
                AmityMentioneeTarget(
                    AmityMentionType.USER.apiKey,
                    userIds
                )
            )
        }

        /**
         * Creates a [AmityTextPostCreator] for building text post with the arguments supplied
         * to this builder.
         *
         * @return a new text post
         */
        fun build(): AmityTextPostCreator {
            // Values are read at build time; later builder changes do not affect the built
            // creator.
            return AmityTextPostCreator(targetType, targetId, text, metadata, mentionees)
        }
    }
}
