/*
 * Fetches a single message by id from the chat SDK's message repository and returns its Flowable
 * unchanged; EditMessageUseCase reads the first item of it.
 */
package co.elvivik.publicchat.uikit.domain

import co.elvivik.publicchat.uikit.domain.base.AmityUseCase
import com.elvivik.socialcloud.sdk.chat.AmityChatClient
import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import io.reactivex.Flowable

class GetMessageUseCase : AmityUseCase {

    fun execute(messageId: String): Flowable<AmityMessage> {
        return AmityChatClient.newMessageRepository()
            .getMessage(messageId)
    }
}
