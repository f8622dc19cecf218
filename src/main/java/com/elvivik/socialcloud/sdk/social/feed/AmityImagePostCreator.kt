package com.elvivik.socialcloud.sdk.social.feed

import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.google.gson.JsonObject

/**
 * This class represents a builder for creating an [AmityImagePostCreator].
 * The post creation process is asynchronous.
 *
 */
class AmityImagePostCreator private constructor(
    targetType: String,
    targetId: String,
    /**
     * Gets the text of this post.
     *
     * @return the text of this post
     */
    override val text: String,
    private val images: List<AmityImage>,
    metadata: JsonObject?,
    mentionees: List<AmityMentioneeTarget>?
) : AmityPostCreatorV4(targetType, targetId, metadata, mentionees) {

    /**
     * Gets data type of this post.
     *
     * @return the data type of this post
     */
    override val postDataType: AmityPost.DataType
        get() = AmityPost.DataType.IMAGE

    /**
     * Images serve as the files, so they turn into attachments of type IMAGE.
     */
    override val files get() = images

    /**
     * This class represents a builder for creating [AmityImagePostCreator].
     */
    class Builder {
        private var targetType = ""
        private var targetId = ""
        private var text = ""
        /**
         * Starts as an empty list, so with no images there are no attachments.
         */
        private var images: List<AmityImage> = ArrayList()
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
         * Sets a collection of images of this post.
         *
         * @param images the collection of images
         * @return this builder
         */
        internal fun images(vararg images: AmityImage) = apply { this.images = images.asList() }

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
            // Later calls replace the mention list instead of adding to it.
            this.mentionees = listOf(
                AmityMentioneeTarget(
                    AmityMentionType.USER.apiKey,
                    userIds
                )
            )
        }

        /**
         * Creates a [AmityImagePostCreator] for building image post with the arguments supplied
         * to this builder.
         *
         * @return a new image post
         */
        fun build(): AmityImagePostCreator {
            // The image list from images() is passed on as it is.
            return AmityImagePostCreator(targetType, targetId, text, images, metadata, mentionees)
        }
    }
}
