/*
 * Searches for users by email and returns paged results with friendship data. The input is checked
 * before any authorization or repository call is made. A valid email is sent with the access token
 * to UserRepository.
 */
package co.elvivik.publicchat.uikit.domain.friend

import android.content.Context
import android.util.Patterns
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import co.elvivik.publicchat.uikit.data.user.model.UserWithFriendship
import co.elvivik.publicchat.uikit.data.user.repository.UserRepository
import co.elvivik.publicchat.uikit.domain.auth.GetAuthorizationUseCase
import co.elvivik.publicchat.uikit.domain.base.AmityUseCase
import io.reactivex.Flowable

class SearchFriendsByEmailUseCase : AmityUseCase {

    @ExperimentalPagingApi
    fun execute(context: Context, email: String?): Flowable<PagingData<UserWithFriendship>> {

        // A null, empty or malformed email returns one empty PagingData instead of an error, so
        // the list shows nothing. For example, "abc" fails the pattern and never reaches
        // authorization or the repository.
        if (email.isNullOrEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches())
            return Flowable.just(PagingData.empty())

        return GetAuthorizationUseCase().execute(context)
            .flatMapPublisher {
                UserRepository()
                    .searchFriendsByEmail(
                        context,
                        email = email,
                        accessToken = it.accessToken
                    )
            }
    }
}
