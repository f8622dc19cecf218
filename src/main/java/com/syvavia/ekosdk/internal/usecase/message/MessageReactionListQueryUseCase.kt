/*
 * Streams paged reactions on one message by asking a new reaction repository for the message
 * reference type and that id.
 */
package com.syvavia.ekosdk.internal.usecase.message

import androidx.paging.PagedList
import com.elvivik.socialcloud.sdk.core.reaction.AmityReaction
import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.repository.ReactionRepository
import io.reactivex.Flowable

class MessageReactionListQueryUseCase : EkoObjectRepository() {

    fun execute(messageId: String, reactionName: String?): Flowable<PagedList<AmityReaction>> {
        // A null reactionName is passed on unchanged; the repository decides what it selects.
        return ReactionRepository().getReactionCollection(ReactionReferenceType.MESSAGE,
                messageId, reactionName)
    }
}
