/*
 * Exposes a live, paged stream of comments for one reference by passing every filter unchanged to
 * a new CommentRepository and returning its Flowable of PagedList as is.
 */
package com.syvavia.ekosdk.internal.usecase.comment

import androidx.paging.PagedList
import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.comment.AmityCommentSortOption
import com.syvavia.ekosdk.internal.repository.comment.CommentRepository
import io.reactivex.Flowable

internal class CommentListQueryUseCase {

    fun execute(referenceId: String,
                referenceType: String,
                isFilterByParentId: Boolean,
                parentId: String?,
                isDeleted: Boolean?,
                sortOption: AmityCommentSortOption): Flowable<PagedList<AmityComment>> {
        // A fresh repository is built on each call, and a null parentId or isDeleted is passed on
        // as given.
        return CommentRepository().getCommentCollection(referenceId,
                referenceType,
                isFilterByParentId,
                parentId,
                isDeleted,
                sortOption)
    }
}
