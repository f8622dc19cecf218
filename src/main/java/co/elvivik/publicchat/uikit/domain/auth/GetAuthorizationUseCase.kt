/*
 * Fetches the current authorization as a Maybe<AuthEntity> from a new AuthRepository. The friend
 * use cases chain on it to get the access token for their requests.
 */
package co.elvivik.publicchat.uikit.domain.auth

import android.content.Context
import co.elvivik.publicchat.uikit.data.auth.model.AuthEntity
import co.elvivik.publicchat.uikit.data.auth.repository.AuthRepository
import co.elvivik.publicchat.uikit.domain.base.AmityUseCase
import io.reactivex.Maybe

class GetAuthorizationUseCase : AmityUseCase {

    fun execute(context: Context): Maybe<AuthEntity> = AuthRepository()
        .getAuthorization(
            context
        )
}
