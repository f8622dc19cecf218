package com.elvivik.socialcloud.sdk.social.feed

import com.elvivik.socialcloud.sdk.core.AmityFile
import com.elvivik.socialcloud.sdk.core.AmityVideo
import com.elvivik.socialcloud.sdk.core.file.AmityImage

/**
 * This abstract class represents the selector for post data type.
 *
 */
abstract class AmityPostCreateDataTypeSelector internal constructor(
    private val targetType: String,
    private val targetId: String
) {
    /**
     * Initiates a builder for creating a text post.
     *
     * @param text the text of the post
     * @return a builder for creating a text post
     */
    fun text(text: String): AmityTextPostCreator.Builder {
        // Every method copies the selector's target into a fresh builder, so each call starts from
        // empty text, metadata and mentions.
        return AmityTextPostCreator.Builder()
            .targetType(targetType)
            .targetId(targetId)
            .text(text)
    }

    /**
     * Initiates a builder for creating an image post.
     *
     * @param images the collection of images
     * @return a builder for creating an image post
     */
    fun image(vararg images: AmityImage): AmityImagePostCreator.Builder {
        // The vararg array is spread into the builder, so calling with no images gives an empty
        // list.
        return AmityImagePostCreator.Builder()
            .targetType(targetType)
            .targetId(targetId)
            .images(*images)
    }

    /**
     * Initiates a builder for creating a file post.
     *
     * @param files the collection of files
     * @return a builder for creating a file post
     */
    fun file(vararg files: AmityFile): AmityFilePostCreator.Builder {
        // Files are handed over the same way as images; an empty call still builds a file post
        // with no files.
        return AmityFilePostCreator.Builder()
            .targetType(targetType)
            .targetId(targetId)
            .files(*files)
    }

    /**
     * Initiates a builder for creating a video post.
     *
     * @param videos the collection of videos
     * @return a builder for creating a video post
     */
    fun video(vararg videos: AmityVideo): AmityVideoPostCreator.Builder {
        // With no videos, the attachments getter finds the file list empty and sends no
        // attachments.
        return AmityVideoPostCreator.Builder()
            .targetType(targetType)
            .targetId(targetId)
            .videos(*videos)
    }

    /**
     * Initiates a builder for creating a poll post.
     *
     * @param pollId the pollId of a poll
     * @return a builder for creating a poll post
     */
    fun poll(pollId: String): AmityPollPostCreator.Builder {
        // Only the poll ID is preset; text stays empty unless set on the returned builder.
        return AmityPollPostCreator.Builder()
            .targetType(targetType)
            .targetId(targetId)
            .pollId(pollId)
    }

    /**
     * Initiates a builder for creating a liveStream post.
     *
     * @param streamId the streamId of a liveStream
     * @return a builder for creating a liveStream post
     */
    fun liveStream(streamId: String): AmityLiveStreamPostCreator.Builder {
        // The stream ID is preset the same way the poll ID is for poll posts.
        return AmityLiveStreamPostCreator.Builder()
            .targetType(targetType)
            .targetId(targetId)
            .streamId(streamId)
    }
}
