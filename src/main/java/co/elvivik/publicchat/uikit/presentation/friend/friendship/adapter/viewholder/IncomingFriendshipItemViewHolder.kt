/*
 * Binds a friend request the current user has received. It shows a circular avatar, the name with
 * a fallback string, accept and reject buttons, and opens the shown user's profile when the row is
 * tapped.
 */
package co.elvivik.publicchat.uikit.presentation.friend.friendship.adapter.viewholder

import android.content.Context
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.databinding.ViewHolderFriendIncomingFriendshipBinding
import co.elvivik.publicchat.uikit.presentation.friend.adapter.FriendItem
import co.elvivik.publicchat.uikit.presentation.friend.adapter.viewholder.UserViewHolder
import co.elvivik.publicchat.uikit.presentation.profile.intent.UserProfileIntent
import com.bumptech.glide.Glide

class IncomingFriendshipItemViewHolder(
        context: Context,
        private val acceptRequestCallback: (String) -> Unit,
        private val rejectRequestCallback: (String) -> Unit
) : UserViewHolder<FriendItem.User, ViewHolderFriendIncomingFriendshipBinding>(context, R.layout.view_holder_friend_incoming_friendship) {

    override fun generateViewBinding(): ViewHolderFriendIncomingFriendshipBinding {
        return ViewHolderFriendIncomingFriendshipBinding.bind(itemView)
    }

    /**
     * Listeners are reassigned on each bind, so a recycled holder never acts on the friendship of
     * the item it showed before.
     */
    override fun onBind(item: FriendItem.User) {
        // When the avatar URL fails to load, the person drawable is shown instead.
        Glide.with(context)
                .load(item.user.avatarUrl)
                .circleCrop()
                .error(R.drawable.ic_chatkit_avatar_person_192px)
                .into(viewBinding.viewHolderFriendIncomingFriendshipAvatarImageView)

        viewBinding.viewHolderFriendIncomingFriendshipDisplayNameTextView.text = item.user.displayName
                ?: context.getString(R.string.chatkit_no_display_name)

        // Both buttons pass the friendship id, not the user id, so the adapter's callbacks act on
        // the request itself.
        viewBinding.viewHolderFriendIncomingFriendshipAcceptRequestButton.setOnClickListener {
            acceptRequestCallback.invoke(item.user.friendship._id)
        }

        viewBinding.viewHolderFriendIncomingFriendshipRejectRequestButton.setOnClickListener {
            rejectRequestCallback.invoke(item.user.friendship._id)
        }

        // The row tap builds the profile intent from the user id instead.
        viewBinding.root.setOnClickListener {
            context.startActivity(UserProfileIntent.builder(context, item.user._id).build())
        }
    }
}
