/*
 * Uploads a new avatar for the current user from a content Uri. It first obtains the authorization
 * and then passes its access token and the Uri to UserRepository.setAvatar. If the authorization
 * Maybe is empty, the upload is skipped and the Completable completes.
 */
package co.elvivik.publicchat.uikit.domain.friend

import android.content.Context
import android.net.Uri
import co.elvivik.publicchat.uikit.data.user.repository.UserRepository
import co.elvivik.publicchat.uikit.domain.auth.GetAuthorizationUseCase
import co.elvivik.publicchat.uikit.domain.base.AmityUseCase
import io.reactivex.Completable

class SetUserAvatarUseCase : AmityUseCase {

    fun execute(context: Context, uri: Uri): Completable =
        GetAuthorizationUseCase().execute(context)
            .flatMapCompletable {
                UserRepository()
                    .setAvatar(
                        context,
                        accessToken = it.accessToken,
                        uri = uri
                    )
            }
}
