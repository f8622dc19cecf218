package co.elvivik.publicchat.uikit.presentation.friend.adapter.viewholder

import android.content.Context
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.databinding.ViewHolderFriendPlaceHolderBinding
import co.elvivik.publicchat.uikit.presentation.friend.adapter.FriendItem

/**
 * Row with no data of its own; it only inflates its layout and binds it.
 */
internal class PlaceHolderViewHolder(context: Context) :
    UserViewHolder<FriendItem, ViewHolderFriendPlaceHolderBinding>(
        context,
        R.layout.view_holder_friend_place_holder,
    ) {

    override fun generateViewBinding(): ViewHolderFriendPlaceHolderBinding {
        return ViewHolderFriendPlaceHolderBinding.bind(itemView)
    }
}
