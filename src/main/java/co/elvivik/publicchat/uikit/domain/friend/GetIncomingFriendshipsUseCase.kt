/*
 * Streams paged incoming friendships, meaning requests sent to the current user, with an optional
 * keyword filter. GetAuthorizationUseCase supplies the access token, and flatMapPublisher turns
 * its Maybe into the repository's Flowable. If no authorization is emitted, the result completes
 * without emitting any PagingData.
 */
package co.elvivik.publicchat.uikit.domain.friend

import android.content.Context
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import co.elvivik.publicchat.uikit.data.user.model.UserWithFriendship
import co.elvivik.publicchat.uikit.data.user.repository.UserRepository
import co.elvivik.publicchat.uikit.domain.auth.GetAuthorizationUseCase
import co.elvivik.publicchat.uikit.domain.base.AmityUseCase
import io.reactivex.Flowable

class GetIncomingFriendshipsUseCase : AmityUseCase {

    @ExperimentalPagingApi
    fun execute(context: Context, keyword: String?): Flowable<PagingData<UserWithFriendship>> =
        GetAuthorizationUseCase().execute(context)
            .flatMapPublisher {
                UserRepository().getIncomingFriendships(
                    context,
                    accessToken = it.accessToken,
                    keyword = keyword
                )
            }
}
