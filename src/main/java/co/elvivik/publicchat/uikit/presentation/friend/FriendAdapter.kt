/*
 * Turns paged FriendItem values into friend search rows. getItemViewType marks loaded users as
 * 1000 and everything else as 1400, and onCreateViewHolder builds a FriendViewHolder or a
 * placeholder from that type. Every FriendViewHolder gets the same three callbacks, and
 * FriendDiffUtil decides which rows changed.
 */
package co.elvivik.publicchat.uikit.presentation.friend

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import co.elvivik.publicchat.uikit.presentation.base.AmityPagingDataAdapter
import co.elvivik.publicchat.uikit.presentation.friend.adapter.FriendDiffUtil
import co.elvivik.publicchat.uikit.presentation.friend.adapter.FriendItem
import co.elvivik.publicchat.uikit.presentation.friend.adapter.viewholder.PlaceHolderViewHolder
import co.elvivik.publicchat.uikit.presentation.friend.adapter.viewholder.UserViewHolder

/**
 * Pages the users of the friend search; positions not loaded yet show the placeholder row.
 */
class FriendAdapter(
    private val requestCallback: (String) -> Unit,
    private val acceptCallback: (String) -> Unit,
    private val rejectCallback: (String) -> Unit,
) : AmityPagingDataAdapter<FriendItem, UserViewHolder<FriendItem, ViewBinding>, ViewBinding>(FriendDiffUtil()) {

    /**
     * Both holder kinds are cast to the UserViewHolder type that the base adapter is declared
     * with.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder<FriendItem, ViewBinding> =
        when (viewType) {
            1000 -> FriendViewHolder(parent.context, requestCallback, acceptCallback, rejectCallback)
            else -> PlaceHolderViewHolder(parent.context)
        } as UserViewHolder<FriendItem, ViewBinding>

    // 1400 marks a position whose page has not loaded yet.
    override fun getItemViewType(position: Int): Int = if (getItem(position) is FriendItem.User) 1000 else 1400
}
