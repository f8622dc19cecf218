/*
 * Passes the bound channel id to the member use cases, giving the screen its member stream and its
 * add call.
 */
package co.elvivik.publicchat.uikit.presentation.channel

import co.elvivik.publicchat.uikit.domain.AddMembersUseCase
import co.elvivik.publicchat.uikit.domain.GetMembersUseCase
import co.elvivik.publicchat.uikit.presentation.base.AmityViewModel
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import io.reactivex.Completable
import io.reactivex.Flowable

class ChannelAddMembersViewModel(private val channelId: String) : AmityViewModel {

    fun getMembers(): Flowable<List<AmityUser>> {
        // Empty lists are dropped, so the screen's firstOrError waits for the first non-empty
        // member list.
        return GetMembersUseCase().execute(channelId).filter { it.isNotEmpty() }
    }

    fun addMembers(userIds: List<String>): Completable {
        return AddMembersUseCase().execute(channelId, userIds)
    }
}
