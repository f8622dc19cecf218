/*
 * Rejects an incoming friend request identified by requestId. It first fetches the authorization,
 * then calls UserRepository with its access token. An empty authorization Maybe makes the
 * Completable finish without contacting the repository.
 */
package co.elvivik.publicchat.uikit.domain.friend

import android.content.Context
import co.elvivik.publicchat.uikit.data.user.repository.UserRepository
import co.elvivik.publicchat.uikit.domain.auth.GetAuthorizationUseCase
import co.elvivik.publicchat.uikit.domain.base.AmityUseCase
import io.reactivex.Completable

class RejectFriendRequestUseCase : AmityUseCase {

    fun execute(context: Context, requestId: String): Completable =
        GetAuthorizationUseCase().execute(context)
            .flatMapCompletable {
                UserRepository().rejectFriendRequest(
                    context,
                    accessToken = it.accessToken,
                    requestId = requestId
                )
            }
}
