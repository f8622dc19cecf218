package com.elvivik.socialcloud.sdk.social.feed

/**
 * This class represents a builder for creating an [AmityTextPostCreatorV4].
 * The post creation process is asynchronous.
 *
 */
class AmityTextPostCreatorV4 private constructor(
    targetType: String,
    targetId: String,
    /**
     * Gets the text of this post.
     *
     * @return the text of this post
     */
    override val text: String
) : AmityPostCreatorV4(targetType, targetId) {

    /**
     * Gets data type of this post.
     *
     * @return the data type of this post
     */
    override val postDataType: AmityPost.DataType
        get() = AmityPost.DataType.TEXT

    /**
     * This class represents a builder for creating [AmityTextPostCreatorV4].
     */
    class Builder {
        /**
         * This builder keeps only target and text; it has no metadata or mentions.
         */
        private var targetType = ""
        private var targetId = ""
        private var text = ""

        /**
         * Set internally before the builder is returned to callers.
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
         * Creates a [AmityTextPostCreatorV4] for building text post with the arguments supplied
         * to this builder.
         *
         * @return a new text post
         */
        fun build(): AmityTextPostCreatorV4 {
            // Metadata and mentionees fall back to the base defaults of null.
            return AmityTextPostCreatorV4(targetType, targetId, text)
        }
    }
}
