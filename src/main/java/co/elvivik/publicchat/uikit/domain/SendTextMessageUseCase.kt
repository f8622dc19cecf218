/*
 * Builds a plain text message for the given channel and sends it, returning a Completable for the
 * send.
 */
package co.elvivik.publicchat.uikit.domain

import com.elvivik.socialcloud.sdk.chat.AmityChatClient
import io.reactivex.Completable

class SendTextMessageUseCase {
    fun execute(channelId: String, text: String): Completable {
        return AmityChatClient.newMessageRepository().createMessage(channelId)
            .with()
            .text(text)
            .build()
            .send()
    }
}
