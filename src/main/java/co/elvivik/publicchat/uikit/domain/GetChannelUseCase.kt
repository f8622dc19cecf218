/*
 * Looks up one channel by id through a new chat SDK channel repository and returns the SDK's
 * Flowable as it is, with no mapping.
 */
package co.elvivik.publicchat.uikit.domain

import co.elvivik.publicchat.uikit.domain.base.AmityUseCase
import com.elvivik.socialcloud.sdk.chat.AmityChatClient
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import io.reactivex.Flowable

class GetChannelUseCase : AmityUseCase {

    fun execute(channelId: String): Flowable<AmityChannel> {
        return AmityChatClient.newChannelRepository()
            .getChannel(channelId)
    }
}
