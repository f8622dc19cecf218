/*
 * Exposes four profile operations as Rx streams, each a one-line delegation that builds its use
 * case and returns that use case's stream unchanged, so subscribing, disposing and handling errors
 * are left to the caller.
 */
package co.elvivik.publicchat.uikit.presentation.profile

import android.content.Context
import co.elvivik.publicchat.uikit.data.user.model.UserWithFriendship
import co.elvivik.publicchat.uikit.domain.NewConversationUseCase
import co.elvivik.publicchat.uikit.domain.friend.GetUserUseCase
import co.elvivik.publicchat.uikit.domain.friend.MakeFriendRequestUseCase
import co.elvivik.publicchat.uikit.domain.friend.RejectFriendRequestUseCase
import co.elvivik.publicchat.uikit.presentation.base.AmityViewModel
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Serves the profile screen; each call builds a fresh use case, so no state is kept between calls.
 */
class UserProfileViewModel : AmityViewModel {

    /**
     * The Flowable comes straight from the use case, so how often it emits is up to that use case.
     */
    fun getUser(context: Context, userId: String): Flowable<UserWithFriendship> =
        GetUserUseCase().execute(context, userId)

    fun makeFriendRequest(context: Context, userId: String): Completable =
        MakeFriendRequestUseCase().execute(context, userId)

    /**
     * Takes the friend request's id, not the user id that makeFriendRequest takes.
     */
    fun rejectFriendRequest(context: Context, requestId: String): Completable =
        RejectFriendRequestUseCase().execute(context, requestId)

    /**
     * The new conversation's channel id.
     */
    fun newConversation(displayName: String, userId: String): Single<String> =
        NewConversationUseCase().execute(displayName, userId)
}
