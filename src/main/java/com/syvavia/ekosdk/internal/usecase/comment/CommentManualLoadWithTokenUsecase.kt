/*
 * Fetches the page of comments named by a token, passing the reference, filters and token to a new
 * CommentRepository and returning its Single of CommentLoadResult unchanged.
 */
package com.syvavia.ekosdk.internal.usecase.comment

import com.syvavia.ekosdk.internal.repository.comment.CommentLoadResult
import com.syvavia.ekosdk.internal.repository.comment.CommentRepository
import io.reactivex.Single

internal class CommentManualLoadWithTokenUsecase {

    fun execute(
        referenceId: String,
        referenceType: String,
        isFilterByParentId: Boolean,
        parentId: String?,
        isDeleted: Boolean?,
        token: String
    ): Single<CommentLoadResult> {
        return CommentRepository().loadComments(
            referenceId,
            referenceType,
            isFilterByParentId,
            parentId,
            isDeleted,
            token
        )
    }
}
