/*
 * Wraps the outgoing-friendships use case and returns its paged Flowable unchanged.
 */
package co.elvivik.publicchat.uikit.presentation.friend.friendship

import android.content.Context

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData

import co.elvivik.publicchat.uikit.data.user.model.UserWithFriendship
import co.elvivik.publicchat.uikit.domain.friend.GetOutgoingFriendshipsUseCase
import co.elvivik.publicchat.uikit.presentation.base.AmityViewModel

import io.reactivex.Flowable

class OutgoingFriendshipsViewModel : AmityViewModel {

    /**
     * Callers must opt in to the experimental paging API; the keyword, including null, passes
     * through untouched.
     */
    @ExperimentalPagingApi
    fun getOutgoingFriendships(
        context: Context,
        keyword: String?
    ): Flowable<PagingData<UserWithFriendship>> {
        return GetOutgoingFriendshipsUseCase().execute(context, keyword)
    }
}
