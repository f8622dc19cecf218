package co.elvivik.publicchat.uikit.presentation.friend.adapter.viewholder

import android.content.Context
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.databinding.ViewHolderFriendBigSeparatorBinding
import co.elvivik.publicchat.uikit.presentation.friend.adapter.FriendItem

/**
 * Row with no data of its own; it only inflates its layout and binds it.
 */
internal class BigSeparatorViewHolder(context: Context) :
    UserViewHolder<FriendItem, ViewHolderFriendBigSeparatorBinding>(
        context,
        R.layout.view_holder_friend_big_separator,
    ) {

    override fun generateViewBinding(): ViewHolderFriendBigSeparatorBinding {
        return ViewHolderFriendBigSeparatorBinding.bind(itemView)
    }
}
