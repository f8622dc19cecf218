/*
 * Wraps the incoming-friendships use case and returns its paged Flowable unchanged.
 */
package co.elvivik.publicchat.uikit.presentation.friend.friendship

import android.content.Context

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData

import co.elvivik.publicchat.uikit.data.user.model.UserWithFriendship
import co.elvivik.publicchat.uikit.domain.friend.GetIncomingFriendshipsUseCase
import co.elvivik.publicchat.uikit.presentation.base.AmityViewModel

import io.reactivex.Flowable

class IncomingFriendshipsViewModel : AmityViewModel {

    /**
     * Callers must opt in to the experimental paging API; a null keyword passes straight to the
     * use case.
     */
    @ExperimentalPagingApi
    fun getIncomingFriendships(
        context: Context,
        keyword: String?
    ): Flowable<PagingData<UserWithFriendship>> {
        return GetIncomingFriendshipsUseCase().execute(context, keyword)
    }
}
