/*
 * Edits a comment by passing its id with the new data, metadata and mentionees to a new
 * CommentRepository and returning the updated comment as a Single.
 */
package com.syvavia.ekosdk.internal.usecase.comment

import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.syvavia.ekosdk.internal.repository.comment.CommentRepository
import com.google.gson.JsonObject
import io.reactivex.Single

internal class EditCommentUseCase {

    fun execute(commentId: String, data: JsonObject?, metadata: JsonObject?, mentionees: List<AmityMentioneeTarget>?): Single<AmityComment> {
        return CommentRepository().editComment(commentId, data, metadata, mentionees)
    }
}
