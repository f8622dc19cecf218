/*
 * Exposes a paged, observable list of the reactions on one post by asking a new ReactionRepository
 * for the POST reaction collection, passing a null reactionName through unchanged.
 */
package com.syvavia.ekosdk.internal.usecase.post

import androidx.paging.PagedList
import com.elvivik.socialcloud.sdk.core.reaction.AmityReaction
import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import com.syvavia.ekosdk.internal.repository.ReactionRepository
import io.reactivex.Flowable

internal class PostReactionListQueryUseCase {

    fun execute(postId: String, reactionName: String?): Flowable<PagedList<AmityReaction>> {
        return ReactionRepository()
            .getReactionCollection(ReactionReferenceType.POST, postId, reactionName)
    }
}
