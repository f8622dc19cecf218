/*
 * Fills a CommentEntity in place with data read directly from the local UserDatabase: its sender
 * user, its latest replies and the names of the current user's reactions on it.
 * attachDataToEkoComment runs the three setters in order and returns the same instance it changed.
 * mapToExternalModel then turns an entity into the public AmityComment through EkoCommentMapper.
 */
package com.syvavia.ekosdk.internal.repository.comment.helper

import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.comment.AmityCommentSortOption
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.CommentEntity
import com.syvavia.ekosdk.internal.mapper.EkoCommentMapper
import com.syvavia.ekosdk.internal.repository.user.helper.UserRepositoryHelper

internal class CommentRepositoryHelper {

    fun attachDataToEkoComment(comment: CommentEntity): CommentEntity {
        setSenderUser(comment)
        setCommentChildren(comment)
        setMyReactions(comment)
        return comment
    }

    private fun setSenderUser(comment: CommentEntity) {
        val user = UserDatabase.get().userDao().getByIdNow(comment.userId)
        // If no user row exists for comment.userId, the sender stays unset and the other steps
        // still run.
        if (user != null) {
            UserRepositoryHelper().attachDataAndMapToExternal(user)
            comment.setUser(user)
        }
    }

    private fun setCommentChildren(input: CommentEntity) {
        val children : List<CommentEntity>?
        children = UserDatabase.get().commentDao().getLatestReplies(input.commentId, input.referenceType, input.referenceId, AmityCommentSortOption.LAST_CREATED)
        // Each reply goes back through attachDataToEkoComment, so replies of replies are filled
        // the same way.
        if (children != null) {
            input.latestReplies = children.map { commentEntity ->
                    attachDataToEkoComment(commentEntity)
                }
        }
    }

    private fun setMyReactions(comment: CommentEntity) {
        val myReactions = UserDatabase.get()
            .reactionDao()
            .getAllMyReactionsByReferenceTypeAndReferenceIdNow(
                ReactionReferenceType.COMMENT.value,
                comment.commentId
            )
        // Only reaction names are kept, so a comment with no own reactions gets an empty list.
        comment.myReactions = myReactions.map { it.reactionName }
    }

    fun mapToExternalModel(input: CommentEntity): AmityComment {
        return EkoCommentMapper().map(input)
    }

}
