/*
 * Wraps CommentRepositoryHelper.attachDataToEkoComment as an EkoAttachObject, so a paged comment
 * factory can enrich each CommentEntity while mapping.
 */
package com.syvavia.ekosdk.internal.repository.comment.helper

import com.syvavia.core.utils.EkoAttachObject
import com.syvavia.ekosdk.internal.entity.CommentEntity

internal class AttachSenderToCommentHelper : EkoAttachObject<CommentEntity>() {
    override fun apply(input: CommentEntity): CommentEntity {
        return CommentRepositoryHelper().attachDataToEkoComment(input)
    }
}
