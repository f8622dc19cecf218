/*
 * Streams a channel's paged message lists from the message repository and filters them with a
 * predicate that keeps state across emissions.
 */
package com.syvavia.ekosdk.internal.usecase.message

import androidx.paging.PagedList
import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.ekosdk.internal.repository.message.MessageRepository
import io.reactivex.Flowable
import io.reactivex.functions.Predicate

internal class GetMessagePagedListUseCase {

    /**
     * Shared by every execute call on this instance and never reset, so once any non-empty page
     * passes, later empty pages from any stream of this instance are dropped.
     */
    private var wasEmpty = true

    // Drops an empty page that follows a non-empty one
    private val VALID_RESULT = Predicate<PagedList<AmityMessage>> { pagedList ->
        if (!pagedList.isEmpty()) {
            wasEmpty = false
            return@Predicate true
        } else if (wasEmpty) {
            wasEmpty = true
            return@Predicate true
        }
        false
    }

    fun execute(channelId: String,
                stackFromEnd: Boolean,
                parentId: String?,
                isFilterByParentId: Boolean,
                isDeleted: Boolean?,
                includingTags: AmityTags,
                excludingTags: AmityTags): Flowable<PagedList<AmityMessage>> {
        // Example: pages of sizes 0, 5, 0 and 3 arrive, and 0, 5 and 3 are emitted.
        return MessageRepository().getMessagePagedList(channelId, stackFromEnd, parentId, isFilterByParentId, isDeleted, includingTags, excludingTags)
                .filter(VALID_RESULT)
    }
}
