/*
 * Sends text or image messages to one channel. Each call creates a fresh use case bound to the
 * stored channel id and returns its Completable unchanged, so the caller decides when to
 * subscribe.
 */
package co.elvivik.publicchat.uikit.presentation.message

import android.net.Uri
import co.elvivik.publicchat.uikit.domain.SendImageMessageUseCase
import co.elvivik.publicchat.uikit.domain.SendTextMessageUseCase
import co.elvivik.publicchat.uikit.presentation.base.AmityViewModel
import io.reactivex.Completable

class ComposeBarViewModel(private val channelId: String) : AmityViewModel {

    fun sendTextMessage(text: String): Completable {
        return SendTextMessageUseCase().execute(channelId, text)
    }

    fun sendImageMessage(uri: Uri): Completable {
        return SendImageMessageUseCase().execute(channelId, uri)
    }
}
