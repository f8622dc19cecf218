/*
 * Gives the friendship screens Rx access to friend data by creating a fresh use case on each call
 * and returning its result unchanged, with the caller's Context passed through. Listing comes back
 * as a paged Flowable, while removing a friend and answering a request come back as Completables.
 */
package co.elvivik.publicchat.uikit.presentation.friend.friendship

import android.content.Context

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData

import co.elvivik.publicchat.uikit.data.user.model.UserWithFriendship
import co.elvivik.publicchat.uikit.domain.friend.AcceptFriendRequestUseCase
import co.elvivik.publicchat.uikit.domain.friend.GetFriendshipUseCase
import co.elvivik.publicchat.uikit.domain.friend.RejectFriendRequestUseCase
import co.elvivik.publicchat.uikit.domain.friend.RemoveFriendUseCase
import co.elvivik.publicchat.uikit.presentation.base.AmityViewModel

import io.reactivex.Completable
import io.reactivex.Flowable

class FriendshipViewModel : AmityViewModel {

    /**
     * This carries the experimental paging marker, so callers must opt in as well; a null keyword
     * reaches the use case as is.
     */
    @ExperimentalPagingApi
    fun getFriendship(context: Context, keyword: String?): Flowable<PagingData<UserWithFriendship>> {
        return GetFriendshipUseCase().execute(context, keyword)
    }

    fun removeFriend(context: Context, userId: String): Completable {
        return RemoveFriendUseCase().execute(context, userId)
    }

    /**
     * Accepting and rejecting take a request id, whereas removal takes a user id.
     */
    fun acceptFriendRequest(context: Context, requestId: String): Completable {
        return AcceptFriendRequestUseCase().execute(context, requestId)
    }

    fun rejectFriendRequest(context: Context, requestId: String): Completable {
        return RejectFriendRequestUseCase().execute(context, requestId)
    }
}
