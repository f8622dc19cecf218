package com.elvivik.socialcloud.sdk.social.feed

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.google.gson.JsonObject

/**
 * Key under which the poll ID is stored in the post data, next to the text under TEXT_DATA_KEY.
 */
private const val POLL_ID_KEY = "pollId"

/**
 * This class represents a builder for creating an [AmityPollPostCreator].
 * The post creation process is asynchronous.
 */
class AmityPollPostCreator private constructor(
    targetType: String,
    targetId: String,
    /**
     * Gets the text of this post.
     *
     * @return the text of this post
     */
    override val text: String,
    private val pollId: String,
    metadata: JsonObject?, mentionees: List<AmityMentioneeTarget>?
) : AmityPostCreatorV4(targetType, targetId, metadata, mentionees) {

    /**
     * Returning true makes post() send POLL as the data type; the base class sends null for
     * non-custom types.
     */
    override fun isCustomDataType(): Boolean = true

    /**
     * Gets data type of this post.
     *
     * @return the data type of this post
     */
    override val postDataType: AmityPost.DataType
        get() = AmityPost.DataType.POLL

    /**
     * Poll data carries both the text and the poll ID, so an unset pollId is sent as an empty
     * string rather than omitted.
     */
    override fun composeData(): JsonObject {
        return JsonObject().apply {
            addProperty(TEXT_DATA_KEY, text)
            addProperty(POLL_ID_KEY, pollId)
        }
    }

    /**
     * This class represents a builder for creating [AmityPollPostCreator].
     */
    class Builder {
        /**
         * Target type and ID start empty and are only set through the internal setters, so
         * builders made outside the selector keep empty targets.
         */
        private var targetType = ""
        private var targetId = ""
        private var text = ""
        private var pollId = ""
        private var metadata: JsonObject? = null
        private var mentionees: List<AmityMentioneeTarget>? = null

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
         * Sets the pollId of the poll.
         *
         * @param pollId the pollId of the poll
         * @return this builder
         */
        fun pollId(pollId: String) = apply { this.pollId = pollId }

        /**
         * Metadata is passed through unchanged to post(); leaving it unset sends null.
         */
        fun metadata(metadata: JsonObject) = apply { this.metadata = metadata }

        /**
         * Sets the userIds of user to mention
         *
         * @param userIds mentioned userIds
         * @return this builder
         */
        fun mentionUsers(userIds: List<String>) = apply {
            // Each call replaces any earlier mentionees with a single USER target, so IDs from
            // repeated calls are not merged.
            this.mentionees = listOf(
                AmityMentioneeTarget(
                    AmityMentionType.USER.apiKey,
                    userIds
                )
            )
        }

        /**
         * Creates a [AmityPollPostCreator] for building polling post with the arguments supplied
         * to this builder.
         *
         * @return a new poll post
         */
        fun build(): AmityPollPostCreator {
            // No field is checked here; empty text or poll ID reach the post as they are.
            return AmityPollPostCreator(targetType, targetId, text, pollId, metadata, mentionees)
        }
    }

}
