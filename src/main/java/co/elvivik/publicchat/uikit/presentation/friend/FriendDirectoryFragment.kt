/*
 * Reuses DirectoryFragment's list, selection and search handling and changes only where the users
 * come from: getPagingData queries the friendships instead of the user directory. Its builder
 * writes the parent's argument keys, so the parent's onViewCreated reads the checkable, disabled
 * and excluded settings as usual.
 */
package co.elvivik.publicchat.uikit.presentation.friend

import android.os.Bundle
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import androidx.paging.map
import co.elvivik.publicchat.uikit.domain.friend.GetFriendshipUseCase
import co.elvivik.publicchat.uikit.presentation.directory.DirectoryFragment
import co.elvivik.publicchat.uikit.presentation.directory.adapter.DirectoryUser
import io.reactivex.Flowable

/**
 * The directory list of the signed-in user's friends, from which a new channel's members are
 * picked.
 */
class FriendDirectoryFragment internal constructor() : DirectoryFragment() {

    /**
     * The keyword is passed on as typed, and the channel id and roles arguments are not read here.
     * Each friend's _id becomes the DirectoryUser's userId, so exclusion and selection match by
     * it.
     */
    @ExperimentalPagingApi
    override fun getPagingData(keyword: String?): Flowable<PagingData<DirectoryUser>> =
        GetFriendshipUseCase().execute(requireContext(), keyword)
            .map { pagingData ->
                pagingData.map { user -> DirectoryUser(user._id, user.displayName, user.avatarUrl) }
            }

    class Builder internal constructor() {
        private val bundle = Bundle()

        fun checkable(): Builder = apply { bundle.putBoolean(DirectoryFragment.CHECKABLE_KEY, true) }

        fun disabledUserIds(userIds: List<String>): Builder =
            apply { bundle.putStringArrayList(DirectoryFragment.DISABLED_USER_IDS_KEY, ArrayList(userIds)) }

        fun excludingUserIds(userIds: List<String>): Builder =
            apply { bundle.putStringArrayList(DirectoryFragment.EXCLUDING_USER_IDS_KEY, ArrayList(userIds)) }

        /**
         * The fragment is built from a copy of the bundle, as in DirectoryFragment.Builder.
         */
        fun build(): FriendDirectoryFragment = FriendDirectoryFragment().also { it.arguments = Bundle(bundle) }

        /**
         * The factory sits on Builder, so callers write FriendDirectoryFragment.Builder.builder().
         */
        companion object {
            fun builder(): Builder = Builder()
        }
    }
}
