/*
 * Sends an image message, taken from a Uri and flagged as a full image, to a channel; callers see
 * only completion or error.
 */
package co.elvivik.publicchat.uikit.domain

import android.net.Uri
import com.elvivik.socialcloud.sdk.chat.AmityChatClient
import io.reactivex.Completable

class SendImageMessageUseCase {
    fun execute(channelId: String, uri: Uri): Completable {
        return AmityChatClient.newMessageRepository().createMessage(channelId)
            .with()
            .image(uri)
            .isFullImage(true)
            .build()
            .send()
    }
}
