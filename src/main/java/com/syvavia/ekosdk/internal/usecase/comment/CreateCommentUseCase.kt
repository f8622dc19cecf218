/*
 * Creates a comment on a reference by passing the reference, parentId, commentId, data, metadata
 * and mentionees unchanged to a new CommentRepository and returning its Single of the resulting
 * AmityComment.
 */
package com.syvavia.ekosdk.internal.usecase.comment

import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.syvavia.ekosdk.internal.repository.comment.CommentRepository
import com.google.gson.JsonObject
import io.reactivex.Single

internal class CreateCommentUseCase {

    fun execute(referenceType: String, referenceId: String, parentId: String?, commentId: String?, data: JsonObject?, metadata: JsonObject?, mentionees: List<AmityMentioneeTarget>?): Single<AmityComment> {
        return CommentRepository().createComment(referenceType, referenceId, parentId, commentId, data, metadata, mentionees)
    }
}
