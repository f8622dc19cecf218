/*
 * Wraps CommentRepositoryHelper.mapToExternalModel as an androidx Function, so a paging
 * DataSource.Factory can convert each CommentEntity into an AmityComment.
 */
package com.syvavia.ekosdk.internal.repository.comment.helper

import androidx.arch.core.util.Function

import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.syvavia.ekosdk.internal.entity.CommentEntity

internal class MapToExternalModelHelper : Function<CommentEntity, AmityComment> {
    override fun apply(input: CommentEntity): AmityComment {
        return CommentRepositoryHelper().mapToExternalModel(input)
    }
}
