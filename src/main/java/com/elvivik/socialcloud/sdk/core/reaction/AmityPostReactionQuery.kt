/*
 * Builds a query for a post's reactions through its Builder and returns a Flowable of paged
 * AmityReaction lists from the post reaction use case.
 */
package com.elvivik.socialcloud.sdk.core.reaction

import androidx.paging.PagedList
import com.syvavia.ekosdk.internal.usecase.post.PostReactionListQueryUseCase
import io.reactivex.Flowable

class AmityPostReactionQuery private constructor(
    private val postId: String,
    private val reactionName: String?
) {
    fun query(): Flowable<PagedList<AmityReaction>> {
        return PostReactionListQueryUseCase().execute(postId, reactionName)
    }

    class Builder(private val postId: String) {

        /**
         * Stays null unless reactionName() is called, and the null is passed unchanged to the use
         * case.
         */
        private var reactionName: String? = null

        fun reactionName(reactionName: String) = apply { this.reactionName = reactionName }

        fun build() =
            AmityPostReactionQuery(
                postId,
                reactionName
            )
    }
}
