package com.elvivik.socialcloud.sdk.social.feed

import com.elvivik.socialcloud.sdk.core.file.AmityFileInfo
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.syvavia.ekosdk.internal.AmityPostAttachment
import com.syvavia.ekosdk.internal.usecase.post.CreatePostV4UseCase
import com.google.common.collect.FluentIterable
import com.google.gson.JsonObject
import io.reactivex.Single

/**
 * This class represents the builder for creating a new post asynchronously.
 *
 */
abstract class AmityPostCreatorV4 internal constructor(
    private val targetType: String,
    private val targetId: String,
    private val metadata: JsonObject? = null,
    private val mentionees: List<AmityMentioneeTarget>? = null
) {
    /**
     * Gets data type of this post
     */
    internal abstract val postDataType: AmityPost.DataType

    /**
     * Gets the text of this post.
     *
     * @return the text of this post
     */
    internal abstract val text: String

    /**
     * Subclasses with media override this; the default null means no attachments.
     */
    open val files: List<AmityFileInfo>?
        get() = null

    /**
     * Recomputed on each access from files and the data type.
     */
    private val attachments: List<AmityPostAttachment>?
        get() {
            // Attachments are built only when files exist and the type is an attachment type;
            // otherwise null is sent, never an empty list.
            return if (!files.isNullOrEmpty() && AmityPost.DataType.isAttachmentType(postDataType.apiKey)) {
                // The `!!` on each file makes a null entry throw here.
                FluentIterable.from(files!!)
                    .transform { file -> AmityPostAttachment(file!!.fileId, postDataType.apiKey) }
                    .toList()
            } else null
        }

    /**
     * Only custom types send their data type explicitly; the rest send null.
     */
    open fun isCustomDataType(): Boolean = false

    /**
     * Creates a new post.
     *
     * @return a **Single** which emits the created [AmityPost]
     */
    fun post(): Single<AmityPost> {
        // A new use case runs on each call, so calling post() twice creates two posts.
        return CreatePostV4UseCase().execute(
            targetType,
            targetId,
            composeData(),
            if (isCustomDataType()) postDataType else null,
            attachments,
            metadata,
            mentionees
        )
    }

    /**
     * By default only the text goes into the data; subclasses add their own keys.
     */
    open fun composeData(): JsonObject {
        return JsonObject().apply {
            addProperty(TEXT_DATA_KEY, text)
        }
    }
}
