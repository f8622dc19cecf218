/*
 * Loads the first page of comments for a reference and, when only non-deleted comments were asked
 * for, has the repository mark local comments before or after the first returned id. The marking
 * runs inside map, so it happens after the Single emits and before the result reaches the caller.
 */
package com.syvavia.ekosdk.internal.usecase.comment

import com.elvivik.socialcloud.sdk.social.comment.AmityCommentSortOption
import com.syvavia.ekosdk.internal.repository.comment.CommentLoadResult
import com.syvavia.ekosdk.internal.repository.comment.CommentRepository
import io.reactivex.Single

internal class CommentManualFirstPageLoadUseCase {

    fun execute(
        referenceId: String,
        referenceType: String,
        isFilterByParentId: Boolean,
        parentId: String?,
        isDeleted: Boolean?,
        sortOption: AmityCommentSortOption,
        limit: Int
    ): Single<CommentLoadResult> {
        return CommentRepository().loadFirstPageComments(
            referenceType, referenceId, isFilterByParentId, parentId, isDeleted, sortOption, limit
        ).map {
            markOutDatedIsDeletedStatus(isDeleted, sortOption, commentResult = it)
            it
        }
    }

    private fun markOutDatedIsDeletedStatus(
        isDeleted: Boolean?,
        sortOption: AmityCommentSortOption,
        commentResult: CommentLoadResult
    ) {
        // Nothing is marked when the page is empty, when isDeleted is null or when isDeleted is
        // true.
        if (commentResult.ids.isNotEmpty() && isDeleted != null) {
            if (isDeleted == false) {
                //mark the non-deleted comments that might be locally deleted.
                if (sortOption == AmityCommentSortOption.FIRST_CREATED) {
                    // FIRST_CREATED uses markDeletedBeforeCommentId; every other sort option uses
                    // markDeletedAfterCommentId.
                    CommentRepository().markDeletedBeforeCommentId(commentResult.ids.first())
                } else {
                    CommentRepository().markDeletedAfterCommentId(commentResult.ids.first())
                }
            }
        }
    }
}
