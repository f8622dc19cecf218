/*
 * Shows the outgoing friend requests list by filling in FriendshipFragment's hooks for texts, data
 * and display flags. Each getPagingData call builds a new OutgoingFriendshipsViewModel and passes
 * the attached context and keyword to it. The paging key is a random id made once per process, and
 * instances come from the internal builder.
 */
package co.elvivik.publicchat.uikit.presentation.friend.friendship

import android.os.Bundle

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData

import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.data.user.model.UserWithFriendship

import io.reactivex.Flowable

import java.util.UUID

/**
 * Fixed for the life of the process and separate from the incoming list's key, even though both
 * have the same private name.
 */
private val GET_PAGING_DATA_KEY = UUID.randomUUID().toString()

/**
 * Create through the builder, which always sets an empty arguments bundle; the constructor stays
 * public so the system can recreate the fragment.
 */
class OutgoingFriendshipsFragment constructor() : FriendshipFragment() {

    override fun getEmptyViewTitle(): String {
        return getString(R.string.chatkit_friend_outgoing_friendship_empty_view_title)
    }

    override fun getEmptyViewDescription(): String {
        return getString(R.string.chatkit_friend_outgoing_friendship_empty_view_description)
    }

    // requireContext throws when the fragment is detached, so callers must invoke this only after
    // attach.
    @ExperimentalPagingApi
    override fun getPagingData(keyword: String?): Flowable<PagingData<UserWithFriendship>> {
        return OutgoingFriendshipsViewModel().getOutgoingFriendships(
            requireContext(), keyword
        )
    }

    override fun getPagingDataKey(): String {
        return GET_PAGING_DATA_KEY
    }

    // Same flags as the incoming list: no empty-view action, no total count, separators on.
    override fun hasEmptyViewAction(): Boolean {
        return false
    }

    override fun isTotalCountVisible(): Boolean {
        return false
    }

    override fun shouldInsertSeparators(): Boolean {
        return true
    }

    class Builder internal constructor() {
        fun build(): OutgoingFriendshipsFragment {
            return OutgoingFriendshipsFragment().apply { arguments = Bundle() }
        }
    }

    // builder() is internal, so only code in this module can obtain a Builder.
    companion object {
        internal fun builder() = Builder()
    }
}
