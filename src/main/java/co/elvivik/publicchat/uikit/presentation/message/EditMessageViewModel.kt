/*
 * Wraps the lookup and the text edit for one message id, creating a new use case on each call. The
 * edit screen takes only the first message the Flowable emits.
 */
package co.elvivik.publicchat.uikit.presentation.message

import co.elvivik.publicchat.uikit.domain.EditMessageUseCase
import co.elvivik.publicchat.uikit.domain.GetMessageUseCase
import co.elvivik.publicchat.uikit.presentation.base.AmityViewModel
import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import io.reactivex.Completable
import io.reactivex.Flowable

class EditMessageViewModel(private val messageId: String) : AmityViewModel {

    fun getMessages(): Flowable<AmityMessage> {
        return GetMessageUseCase().execute(messageId)
    }

    fun editMessage(text: String): Completable {
        return EditMessageUseCase().execute(messageId, text)
    }
}
