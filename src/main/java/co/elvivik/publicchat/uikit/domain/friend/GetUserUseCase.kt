/*
 * Loads a user together with friendship data as a Flowable. The overload without a user ID fetches
 * the signed-in user with the authorization's access token.
 */
package co.elvivik.publicchat.uikit.domain.friend

import android.content.Context
import co.elvivik.publicchat.uikit.data.user.model.UserWithFriendship
import co.elvivik.publicchat.uikit.data.user.repository.UserRepository
import co.elvivik.publicchat.uikit.domain.auth.GetAuthorizationUseCase
import co.elvivik.publicchat.uikit.domain.base.AmityUseCase
import com.elvivik.socialcloud.sdk.AmityCoreClient
import io.reactivex.Flowable

class GetUserUseCase : AmityUseCase {

    fun execute(context: Context): Flowable<UserWithFriendship> =
        GetAuthorizationUseCase().execute(context)
            .flatMapPublisher {
                UserRepository().getUser(
                    context,
                    accessToken = it.accessToken
                )
            }

    /**
     * An ID equal to AmityCoreClient's current user ID is sent to the authorized overload. Any
     * other ID goes directly to getUserById, and no authorization is fetched.
     */
    fun execute(context: Context, userId: String): Flowable<UserWithFriendship> =
        if(userId == AmityCoreClient.getUserId()) execute(context) else UserRepository().getUserById(context, userId)
}
