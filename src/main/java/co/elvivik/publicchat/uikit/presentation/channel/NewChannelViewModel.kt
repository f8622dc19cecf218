/*
 * Wraps the channel creation use case, returning a Single of the string that callers treat as the
 * new channel's id.
 */
package co.elvivik.publicchat.uikit.presentation.channel

import co.elvivik.publicchat.uikit.domain.NewChannelUseCase
import co.elvivik.publicchat.uikit.presentation.base.AmityViewModel
import io.reactivex.Single

class NewChannelViewModel : AmityViewModel {

    fun newChannel(displayName: String, userId: List<String>): Single<String> =
        NewChannelUseCase().execute(displayName, userId)
}
