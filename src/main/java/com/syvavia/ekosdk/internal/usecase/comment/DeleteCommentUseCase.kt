/*
 * Deletes a comment through a new CommentRepository, passing hardDelete along, and returns its
 * Completable.
 */
package com.syvavia.ekosdk.internal.usecase.comment

import com.syvavia.ekosdk.internal.repository.comment.CommentRepository
import io.reactivex.Completable

internal class DeleteCommentUseCase {

    fun execute(commentId: String, hardDelete: Boolean): Completable {
        return CommentRepository().deleteComment(commentId, hardDelete)
    }
}
