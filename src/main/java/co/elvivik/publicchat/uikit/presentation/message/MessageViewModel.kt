/*
 * Supplies the message screen with one channel's data by creating a new use case on each call and
 * passing it the channel id held since construction. getLatestMessage instead takes its own
 * channel id. It waits for the first channel emission and then switches to a live query of that
 * channel's latest message, excluding deleted ones.
 */
package co.elvivik.publicchat.uikit.presentation.message

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import co.elvivik.publicchat.uikit.domain.DeleteMessageUseCase
import co.elvivik.publicchat.uikit.domain.GetChannelUseCase
import co.elvivik.publicchat.uikit.domain.GetMessagesUseCase
import co.elvivik.publicchat.uikit.domain.StartReadingUseCase
import co.elvivik.publicchat.uikit.domain.StopReadingUseCase
import co.elvivik.publicchat.uikit.presentation.base.AmityViewModel
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import io.reactivex.Completable
import io.reactivex.Flowable

class MessageViewModel(private val channelId: String) : AmityViewModel {

    @ExperimentalPagingApi
    fun getMessages(stackFromEnd: Boolean = true): Flowable<PagingData<AmityMessage>> {
        // stackFromEnd defaults to true and is passed through to the use case unchanged.
        return GetMessagesUseCase().execute(channelId, stackFromEnd)
    }

    fun getChannel(): Flowable<AmityChannel> {
        return GetChannelUseCase().execute(channelId)
    }

    fun startReading() {
        StartReadingUseCase().execute(channelId)
    }

    fun stopReading() {
        StopReadingUseCase().execute(channelId)
    }

    /**
     * Deletion needs only the message id, not the channel.
     */
    fun deleteMessage(messageId: String): Completable = DeleteMessageUseCase().execute(messageId)

    fun getLatestMessage(channelId: String): Flowable<AmityMessage> =
        GetChannelUseCase().execute(channelId).firstElement().flatMapPublisher { it.latestMessage().isDeleted(false).build().query() }
}
