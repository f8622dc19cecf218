package com.elvivik.socialcloud.sdk.social.comment

import androidx.paging.PagedList
import com.elvivik.socialcloud.sdk.core.reaction.AmityReaction
import com.syvavia.ekosdk.internal.usecase.comment.CommentReactionListQueryUseCase
import io.reactivex.Flowable

/**
 * The constructor is private, so instances only come from Builder.
 */
class AmityCommentReactionQuery private constructor(
    private val commentId: String,
    private val reactionName: String
) {
    /**
     * Get list of reactions.
     */
    fun query(): Flowable<PagedList<AmityReaction>> {
        // Each call builds a new use case, so repeated calls give independent streams.
        return CommentReactionListQueryUseCase()
            .execute(commentId, reactionName)
    }

    class Builder(private var commentId: String) {

        private var reactionName: String = ""
        /**
         * Reaction Name to filter list of reactions.
         * If provides empty string, list of reactions is included all reaction name. (Default is empty)
         */
        fun reactionName(reactionName: String): Builder {
            this.reactionName = reactionName
            return this
        }
        fun build(): AmityCommentReactionQuery {
            // reactionName stays an empty string if the setter was never called.
            return AmityCommentReactionQuery(commentId, reactionName)
        }
    }
}
