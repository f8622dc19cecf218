/*
 * Adds the listed users to a channel via the chat SDK's membership API. ignoreElement drops the
 * result, so callers get only completion or an error.
 */
package co.elvivik.publicchat.uikit.domain

import co.elvivik.publicchat.uikit.domain.base.AmityUseCase
import com.elvivik.socialcloud.sdk.chat.AmityChatClient
import io.reactivex.Completable

class AddMembersUseCase : AmityUseCase {

    fun execute(channelId: String, userIds: List<String>): Completable {
        return AmityChatClient.newChannelRepository()
            .membership(channelId)
            .addMembers(userIds)
            .ignoreElement()
    }
}
