package co.elvivik.publicchat.uikit.presentation.friend.adapter.viewholder

import android.content.Context
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.databinding.ViewHolderFriendSeparatorBinding
import co.elvivik.publicchat.uikit.presentation.friend.adapter.FriendItem

/**
 * Row with no data of its own; it only inflates its layout and binds it.
 */
internal class SeparatorViewHolder(context: Context) :
    UserViewHolder<FriendItem, ViewHolderFriendSeparatorBinding>(
        context,
        R.layout.view_holder_friend_separator,
    ) {

    override fun generateViewBinding(): ViewHolderFriendSeparatorBinding {
        return ViewHolderFriendSeparatorBinding.bind(itemView)
    }
}
