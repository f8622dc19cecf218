/*
 * Thin gateway from the profile editing screen to three use cases: loading the user, saving the
 * display name and description, and uploading an avatar from a URI. It holds no fields; each
 * method creates a new use case and passes its stream straight back, and the activity chooses the
 * schedulers and subscribes.
 */
package co.elvivik.publicchat.uikit.presentation.profile

import android.content.Context
import android.net.Uri
import co.elvivik.publicchat.uikit.data.user.model.UserWithFriendship
import co.elvivik.publicchat.uikit.domain.friend.GetUserUseCase
import co.elvivik.publicchat.uikit.domain.friend.SetUserAvatarUseCase
import co.elvivik.publicchat.uikit.domain.friend.SetUserProfileUseCase
import co.elvivik.publicchat.uikit.presentation.base.AmityViewModel
import io.reactivex.Completable
import io.reactivex.Flowable

class EditUserProfileViewModel : AmityViewModel {
    fun getUser(context: Context): Flowable<UserWithFriendship> {
        return GetUserUseCase().execute(context)
    }

    fun setUserProfile(context: Context, displayName: String, description: String): Completable {
        return SetUserProfileUseCase().execute(context, displayName, description)
    }

    fun setUserAvatar(context: Context, uri: Uri): Completable {
        return SetUserAvatarUseCase().execute(context, uri)
    }
}
