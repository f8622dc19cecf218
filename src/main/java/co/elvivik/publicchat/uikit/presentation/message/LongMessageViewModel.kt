/*
 * Exposes the message stream for one id through a fresh lookup use case per call. The long message
 * screen takes only the first item.
 */
package co.elvivik.publicchat.uikit.presentation.message

import co.elvivik.publicchat.uikit.domain.GetMessageUseCase
import co.elvivik.publicchat.uikit.presentation.base.AmityViewModel
import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import io.reactivex.Flowable

class LongMessageViewModel(private val messageId: String) : AmityViewModel {

    fun getMessages(): Flowable<AmityMessage> {
        return GetMessageUseCase().execute(messageId)
    }
}
