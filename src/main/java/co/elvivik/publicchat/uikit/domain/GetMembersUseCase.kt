/*
 * Streams the member list of one channel, turning each SDK membership record into its user so
 * subscribers receive plain user lists.
 */
package co.elvivik.publicchat.uikit.domain

import co.elvivik.publicchat.uikit.domain.base.AmityUseCase
import com.elvivik.socialcloud.sdk.chat.AmityChatClient
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import io.reactivex.Flowable

class GetMembersUseCase : AmityUseCase {

    fun execute(channelId: String): Flowable<List<AmityUser>> {
        return AmityChatClient.newChannelRepository()
            .membership(channelId)
            .getMembers()
            .build()
            .query()
            .map { members ->
                members.mapNotNull {
                    // mapNotNull drops members whose user is null, so five members with one
                    // missing user emit four users.
                    it.user
                }
            }
    }

}
