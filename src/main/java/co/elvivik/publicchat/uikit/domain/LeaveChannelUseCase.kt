/*
 * Leaves the given channel through the chat SDK's channel repository and returns its Completable
 * directly.
 */
package co.elvivik.publicchat.uikit.domain

import co.elvivik.publicchat.uikit.domain.base.AmityUseCase
import com.elvivik.socialcloud.sdk.chat.AmityChatClient
import io.reactivex.Completable

class LeaveChannelUseCase : AmityUseCase {

    fun execute(channelId: String): Completable {
        return AmityChatClient.newChannelRepository()
            .leaveChannel(channelId)
    }
}
