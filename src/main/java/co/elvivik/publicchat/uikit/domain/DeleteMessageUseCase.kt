/*
 * Deletes one message by id through a new chat SDK message repository and hands back its
 * Completable unchanged.
 */
package co.elvivik.publicchat.uikit.domain

import co.elvivik.publicchat.uikit.domain.base.AmityUseCase
import com.elvivik.socialcloud.sdk.chat.AmityChatClient
import io.reactivex.Completable

class DeleteMessageUseCase : AmityUseCase {

    fun execute(messageId: String): Completable {
        return AmityChatClient.newMessageRepository()
            .deleteMessage(messageId)
    }
}
