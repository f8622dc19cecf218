/*
 * Removes an existing friend by user ID. The authorization is fetched first and its access token
 * is passed to UserRepository.removeFriend through flatMapCompletable. If no authorization is
 * emitted, the removal is skipped and completion is still signalled.
 */
package co.elvivik.publicchat.uikit.domain.friend

import android.content.Context
import co.elvivik.publicchat.uikit.data.user.repository.UserRepository
import co.elvivik.publicchat.uikit.domain.auth.GetAuthorizationUseCase
import co.elvivik.publicchat.uikit.domain.base.AmityUseCase
import io.reactivex.Completable

class RemoveFriendUseCase : AmityUseCase {

    fun execute(context: Context, userId: String): Completable =
        GetAuthorizationUseCase().execute(context)
            .flatMapCompletable {
                UserRepository()
                    .removeFriend(
                        context,
                        accessToken = it.accessToken,
                        userId = userId
                    )
            }
}
