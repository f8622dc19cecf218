package com.elvivik.socialcloud.sdk.social.feed

import com.elvivik.socialcloud.sdk.core.AmityFile
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.google.gson.JsonObject

/**
 * This class represents a builder for creating an [AmityFilePostCreator].
 * The post creation process is asynchronous.
 *
 */
class AmityFilePostCreator private constructor(
    targetType: String,
    targetId: String,
    /**
     * Gets the text of this post.
     *
     * @return the text of this post
     */
    override val text: String,
    private val fileList: List<AmityFile>,
    metadata: JsonObject?,
    mentionees: List<AmityMentioneeTarget>?
) : AmityPostCreatorV4(targetType, targetId, metadata, mentionees) {

    /**
     * Gets data type of this post.
     *
     * @return the data type of this post
     */
    override val postDataType: AmityPost.DataType
        get() = AmityPost.DataType.FILE

    /**
     * Files serve as the files, so they turn into attachments of type FILE.
     */
    override val files get() = fileList

    /**
     * This class represents a builder for creating [AmityFilePostCreator].
     */
    class Builder {
        private var targetType = ""
        private var targetId = ""
        private var text = ""
        /**
         * Starts as an empty list, so with no files there are no attachments.
         */
        private var files: List<AmityFile> = ArrayList()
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
         * Sets a collection of files of this post.
         *
         * @param files the collection of files
         * @return this builder
         */
        internal fun files(vararg files: AmityFile) = apply { this.files = files.asList() }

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
         * Creates a [AmityFilePostCreator] for building file post with the arguments supplied
         * to this builder.
         *
         * @return a new file post
         */
        fun build(): AmityFilePostCreator {
            // The file list from files() is passed on as it is.
            return AmityFilePostCreator(targetType, targetId, text, files, metadata, mentionees)
        }
    }
}
