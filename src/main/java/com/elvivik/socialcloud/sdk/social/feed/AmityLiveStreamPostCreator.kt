package com.elvivik.socialcloud.sdk.social.feed

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.google.gson.JsonObject

/**
 * Key under which the stream ID is stored in the post data, next to the text under TEXT_DATA_KEY.
 */
private const val STREAM_ID_KEY = "streamId"

/**
 * This class represents a builder for creating an [AmityLiveStreamPostCreator].
 * The post creation process is asynchronous.
 */
class AmityLiveStreamPostCreator private constructor(
    targetType: String,
    targetId: String,
    /**
     * Gets the text of this post.
     *
     * @return the text of this post
     */
    override val text: String,
    private val streamId: String,
    metadata: JsonObject?, mentionees: List<AmityMentioneeTarget>?
) : AmityPostCreatorV4(targetType, targetId, metadata, mentionees) {

    /**
     * Returning true makes post() send LIVE_STREAM as the data type; the base class sends null for
     * non-custom types.
     */
    override fun isCustomDataType(): Boolean = true

    /**
     * Gets data type of this post.
     *
     * @return the data type of this post
     */
    override val postDataType: AmityPost.DataType
        get() = AmityPost.DataType.LIVE_STREAM

    /**
     * Live stream data carries both the text and the stream ID, so an unset streamId is sent as an empty
     * string rather than omitted.
     */
    override fun composeData(): JsonObject {
        return JsonObject().apply {
            addProperty(TEXT_DATA_KEY, text)
            addProperty(STREAM_ID_KEY, streamId)
        }
    }

    /**
     * This class represents a builder for creating [AmityLiveStreamPostCreator].
     */
    class Builder {
        /**
         * Target type and ID start empty and are only set through the internal setters, so
         * builders made outside the selector keep empty targets.
         */
        private var targetType = ""
        private var targetId = ""
        private var text = ""
        private var streamId = ""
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
         * Sets the streamId of the poll.
         *
         * @param streamId the streamId of the poll
         * @return this builder
         */
        fun streamId(streamId: String) = apply { this.streamId = streamId }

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
         * Creates a [AmityLiveStreamPostCreator] for building polling post with the arguments supplied
         * to this builder.
         *
         * @return a new live stream post
         */
        fun build(): AmityLiveStreamPostCreator {
            // No field is checked here; empty text or stream ID reach the post as they are.
            return AmityLiveStreamPostCreator(targetType, targetId, text, streamId, metadata, mentionees)
        }
    }

}
