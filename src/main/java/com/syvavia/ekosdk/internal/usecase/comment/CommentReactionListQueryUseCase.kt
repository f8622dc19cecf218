/*
 * Streams a paged list of reactions on one comment by asking a new ReactionRepository for the
 * COMMENT reference type, the comment id and the optional reactionName.
 */
package com.syvavia.ekosdk.internal.usecase.comment

import androidx.paging.PagedList
import com.elvivik.socialcloud.sdk.core.reaction.AmityReaction
import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import com.syvavia.ekosdk.internal.repository.ReactionRepository
import io.reactivex.Flowable

internal class CommentReactionListQueryUseCase {
    fun execute(commentId: String, reactionName: String?): Flowable<PagedList<AmityReaction>> {
        return ReactionRepository().getReactionCollection(ReactionReferenceType.COMMENT, commentId, reactionName)
    }
}
