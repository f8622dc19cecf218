/*
 * Streams Paging data for a channel's messages by passing every filter straight to a new message
 * repository.
 */
package com.syvavia.ekosdk.internal.usecase.message

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.ekosdk.internal.repository.message.MessageRepository
import io.reactivex.Flowable

internal class GetMessagePagingDataUseCase {

    /**
     * The opt-in marker on execute means callers must opt in to the experimental paging API as
     * well.
     */
    @ExperimentalPagingApi
    fun execute(channelId: String,
                parentId: String?,
                includingTags: AmityTags,
                excludingTags: AmityTags,
                isFilterByParentId: Boolean,
                isDeleted: Boolean?,
                stackFromEnd: Boolean)
            : Flowable<PagingData<AmityMessage>> {
        // Arguments go by position and their order differs from the paged-list use case, so a
        // signature change must keep this call aligned.
        return MessageRepository().getMessagePagingData(channelId, parentId, includingTags, excludingTags, isFilterByParentId, isDeleted, stackFromEnd)
    }
}
