/*
 * Removes one user from a channel's membership and drops the emitted value, so callers learn only
 * whether removal completed or failed.
 */
package co.elvivik.publicchat.uikit.domain

import co.elvivik.publicchat.uikit.domain.base.AmityUseCase
import com.elvivik.socialcloud.sdk.chat.AmityChatClient
import io.reactivex.Completable

class RemoveMemberUseCase : AmityUseCase {
    fun execute(channelId: String, userId: String): Completable {
        return AmityChatClient.newChannelRepository()
            .membership(channelId)
            .removeMembers(listOf(userId))
            .ignoreElement()
    }
}
