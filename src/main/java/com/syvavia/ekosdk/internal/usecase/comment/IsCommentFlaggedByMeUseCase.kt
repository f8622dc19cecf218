/*
 * Reads a comment's flag state synchronously by blocking on the repository's first emission, and
 * returns false when that value is null.
 */
package com.syvavia.ekosdk.internal.usecase.comment

import com.syvavia.ekosdk.internal.repository.comment.CommentRepository

internal class IsCommentFlaggedByMeUseCase {

    fun execute(commentId: String): Boolean {
        val commentFlag = CommentRepository().getCommentFlag(commentId)
                .blockingFirst()
        return commentFlag?.isFlaggedByMe ?: false
    }
}
