package co.elvivik.publicchat.uikit.domain.friend

import android.content.Context
import co.elvivik.publicchat.uikit.data.user.repository.UserRepository
import co.elvivik.publicchat.uikit.domain.auth.GetAuthorizationUseCase
import co.elvivik.publicchat.uikit.domain.base.AmityUseCase
import io.reactivex.Completable

/**
 * Saves the display name and description of the signed-in user's profile.
 */
class SetUserProfileUseCase : AmityUseCase {

    /**
     * Completes without calling setProfile when no authorization is stored.
     */
    fun execute(context: Context, displayName: String, description: String): Completable =
        GetAuthorizationUseCase().execute(context)
            .flatMapCompletable {
                UserRepository()
                    .setProfile(
                        context,
                        accessToken = it.accessToken,
                        displayName = displayName,
                        description = description
                    )
            }
}
