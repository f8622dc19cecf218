/*
 * Provides a channel's messages as paged data for a list, built from the chat SDK's message query.
 */
package co.elvivik.publicchat.uikit.domain

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import co.elvivik.publicchat.uikit.domain.base.AmityUseCase
import com.elvivik.socialcloud.sdk.chat.AmityChatClient
import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import io.reactivex.Flowable

class GetMessagesUseCase : AmityUseCase {

    @ExperimentalPagingApi
    fun execute(channelId: String, stackFromEnd: Boolean): Flowable<PagingData<AmityMessage>> {
        // stackFromEnd is passed to the query builder unchanged, so its meaning rests with the
        // SDK; this class adds no ordering of its own.
        return AmityChatClient.newMessageRepository()
            .getMessages(channelId)
            .stackFromEnd(stackFromEnd)
            .build()
            .getPagingData()
    }
}
