/*
 * Forwards a post-creation request to a fresh PostRepository and returns its Single, which emits
 * the created AmityPost. Nothing is checked or changed on the way through.
 */
package com.syvavia.ekosdk.internal.usecase.post

import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.AmityPostAttachment
import com.syvavia.ekosdk.internal.repository.post.PostRepository
import com.google.gson.JsonObject
import io.reactivex.Single

internal class CreatePostV4UseCase {

    fun execute(
        targetType: String,
        targetId: String,
        data: JsonObject,
        dataType: AmityPost.DataType? = null,
        attachments: List<AmityPostAttachment>?,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?
    ): Single<AmityPost> {
        // The repository takes attachments before dataType, the reverse of this method's parameter
        // order, so keep the two lists matched when either changes.
        return PostRepository().createPostV4(
            targetType,
            targetId,
            data,
            attachments,
            dataType,
            metadata,
            mentionees
        )
    }
}
