/*
 * Changes a channel's display name and discards the updated channel, so callers see only
 * completion or failure. Unlike channel creation, this does not shorten the name.
 */
package co.elvivik.publicchat.uikit.domain

import co.elvivik.publicchat.uikit.domain.base.AmityUseCase
import com.elvivik.socialcloud.sdk.chat.AmityChatClient
import io.reactivex.Completable

class SetChannelDisplayNameUseCase : AmityUseCase {
    fun execute(channelId: String, displayName: String): Completable {
        return AmityChatClient.newChannelRepository()
            .updateChannel(channelId)
            .displayName(displayName)
            .build().update().ignoreElement()
    }
}
