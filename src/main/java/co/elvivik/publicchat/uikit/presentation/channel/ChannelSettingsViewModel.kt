/*
 * Binds one channel id to the two operations the settings screen needs: a stream of that channel
 * and a Completable that leaves it, each built from a new use case on every call.
 */
package co.elvivik.publicchat.uikit.presentation.channel

import co.elvivik.publicchat.uikit.domain.GetChannelUseCase
import co.elvivik.publicchat.uikit.domain.LeaveChannelUseCase
import co.elvivik.publicchat.uikit.presentation.base.AmityViewModel
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import io.reactivex.Completable
import io.reactivex.Flowable

class ChannelSettingsViewModel(private val channelId: String) : AmityViewModel {

    fun getChannel(): Flowable<AmityChannel> = GetChannelUseCase().execute(channelId)

    fun leaveChannel(): Completable = LeaveChannelUseCase().execute(channelId)
}
