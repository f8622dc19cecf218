/*
 * Asks a new CommentRepository for the latest comment of a reference, given its id, type and
 * parent-filter flag, and returns it as a Single.
 */
package com.syvavia.ekosdk.internal.usecase.comment

import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.syvavia.ekosdk.internal.repository.comment.CommentRepository
import io.reactivex.Single

internal class LatestCommentQueryUseCase {

    fun execute(referenceId: String,
                referenceType: String,
                isFilterByParentId: Boolean): Single<AmityComment> {
        return CommentRepository().getLatestComment(referenceId, referenceType, isFilterByParentId)
    }
}
