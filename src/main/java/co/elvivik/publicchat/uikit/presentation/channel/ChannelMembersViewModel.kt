/*
 * Wraps two use cases for one channel id: getChannel returns a Flowable of the channel, and
 * removeMembers returns a Completable that removes one user. Each call creates a fresh use case.
 */
package co.elvivik.publicchat.uikit.presentation.channel

import co.elvivik.publicchat.uikit.domain.GetChannelUseCase
import co.elvivik.publicchat.uikit.domain.RemoveMemberUseCase
import co.elvivik.publicchat.uikit.presentation.base.AmityViewModel
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import io.reactivex.Completable
import io.reactivex.Flowable

class ChannelMembersViewModel(private val channelId: String) : AmityViewModel {
    fun getChannel(): Flowable<AmityChannel> = GetChannelUseCase().execute(channelId)
    fun removeMembers(userId: String): Completable = RemoveMemberUseCase().execute(channelId, userId)
}
