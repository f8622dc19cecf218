/*
 * Replaces a text message's body: it loads the message once through GetMessageUseCase, taking only
 * the first emission, then builds and applies an edit carrying the new text.
 */
package co.elvivik.publicchat.uikit.domain

import co.elvivik.publicchat.uikit.domain.base.AmityUseCase
import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import io.reactivex.Completable

class EditMessageUseCase : AmityUseCase {

    fun execute(messageId: String, text: String): Completable {
        return GetMessageUseCase()
            .execute(messageId)
            .firstOrError()
            .flatMapCompletable {
                // For non-text data the cast throws inside flatMapCompletable, and the Completable
                // reports that as its error.
                val textData = it.getData() as AmityMessage.Data.TEXT
                textData.edit()
                    .text(text)
                    .build()
                    .apply()
            }
    }
}
