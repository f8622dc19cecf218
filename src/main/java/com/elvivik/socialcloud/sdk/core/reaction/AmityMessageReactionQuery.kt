/*
 * Builds a query for one message's reactions, with an optional reaction name, and turns it into a
 * Flowable stream of paged AmityReaction lists through the message reaction use case.
 */
package com.elvivik.socialcloud.sdk.core.reaction

import androidx.paging.PagedList
import com.syvavia.ekosdk.internal.usecase.message.MessageReactionListQueryUseCase
import io.reactivex.Flowable

class AmityMessageReactionQuery private constructor(
    private val messageId: String,
    private val reactionName: String
) {
    /**
     * Each call builds a new use case from the stored message id and reaction name.
     */
    fun query(): Flowable<PagedList<AmityReaction>> {
        return MessageReactionListQueryUseCase().execute(messageId, reactionName)
    }

    class Builder(private val messageId: String) {

        private var reactionName: String = ""

        fun reactionName(reactionName: String) = apply { this.reactionName = reactionName }

        fun build() =
            AmityMessageReactionQuery(
                messageId,
                reactionName
            )
    }
}
