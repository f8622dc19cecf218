/*
 * Accepts a friend request by its request ID. It first obtains the authorization, then gives its
 * access token to UserRepository. If the authorization Maybe completes empty, flatMapCompletable
 * completes without calling the repository.
 */
package co.elvivik.publicchat.uikit.domain.friend

import android.content.Context
import co.elvivik.publicchat.uikit.data.user.repository.UserRepository
import co.elvivik.publicchat.uikit.domain.auth.GetAuthorizationUseCase
import co.elvivik.publicchat.uikit.domain.base.AmityUseCase
import io.reactivex.Completable

class AcceptFriendRequestUseCase : AmityUseCase {

    fun execute(context: Context, requestId: String): Completable =
        GetAuthorizationUseCase().execute(context)
            .flatMapCompletable {
                UserRepository().acceptFriendRequest(
                    context,
                    accessToken = it.accessToken,
                    requestId = requestId
                )
            }
}
