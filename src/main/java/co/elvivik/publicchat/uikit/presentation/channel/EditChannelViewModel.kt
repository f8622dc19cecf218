/*
 * Ties the edit screen's operations to one channel id: a channel stream, a display-name update and
 * an avatar update from a Uri. Each call builds a new use case and returns the Rx type it produces
 * unchanged, leaving scheduling and lifecycle binding to the caller.
 */
package co.elvivik.publicchat.uikit.presentation.channel

import android.net.Uri
import co.elvivik.publicchat.uikit.domain.GetChannelUseCase
import co.elvivik.publicchat.uikit.domain.SetChannelAvatarUseCase
import co.elvivik.publicchat.uikit.domain.SetChannelDisplayNameUseCase
import co.elvivik.publicchat.uikit.presentation.base.AmityViewModel
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import io.reactivex.Completable
import io.reactivex.Flowable

class EditChannelViewModel(private val channelId: String) : AmityViewModel {

    fun getChannel(): Flowable<AmityChannel> = GetChannelUseCase().execute(channelId)

    fun setChannelDisplayName(displayName: String): Completable =
        SetChannelDisplayNameUseCase().execute(channelId, displayName)

    fun setChannelAvatar(uri: Uri): Completable = SetChannelAvatarUseCase().execute(channelId, uri)
}
