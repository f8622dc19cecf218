/*
 * Binds a friend request the current user has sent. It shows a circular avatar, the name with a
 * fallback string, a cancel button, and opens the shown user's profile when the row is tapped.
 */
package co.elvivik.publicchat.uikit.presentation.friend.friendship.adapter.viewholder

import android.content.Context
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.databinding.ViewHolderFriendOutgoingFriendshipBinding
import co.elvivik.publicchat.uikit.presentation.friend.adapter.FriendItem
import co.elvivik.publicchat.uikit.presentation.friend.adapter.viewholder.UserViewHolder
import co.elvivik.publicchat.uikit.presentation.profile.intent.UserProfileIntent
import com.bumptech.glide.Glide

class OutgoingFriendshipViewHolder(
        context: Context,
        private val rejectRequestCallback: (String) -> Unit
) : UserViewHolder<FriendItem.User, ViewHolderFriendOutgoingFriendshipBinding>(context, R.layout.view_holder_friend_outgoing_friendship) {

    override fun generateViewBinding(): ViewHolderFriendOutgoingFriendshipBinding {
        return ViewHolderFriendOutgoingFriendshipBinding.bind(itemView)
    }

    /**
     * Listeners are set on every bind, so a recycled holder cancels only the friendship of the
     * item it currently shows.
     */
    override fun onBind(item: FriendItem.User) {
        Glide.with(context)
                .load(item.user.avatarUrl)
                .circleCrop()
                .error(R.drawable.ic_chatkit_avatar_person_192px)
                .into(viewBinding.viewHolderFriendOutgoingFriendshipAvatarImageView)

        viewBinding.viewHolderFriendOutgoingFriendshipDisplayNameTextView.text = item.user.displayName
                ?: context.getString(R.string.chatkit_no_display_name)

        // Cancelling goes through the reject callback given to the adapter, with the friendship
        // id, so one handler serves both rejecting received requests and cancelling sent ones.
        viewBinding.viewHolderFriendOutgoingFriendshipCancelRequestButton.setOnClickListener {
            rejectRequestCallback.invoke(item.user.friendship._id)
        }

        viewBinding.root.setOnClickListener {
            // The profile intent is built from the user id, not the friendship id that the cancel
            // button uses.
            context.startActivity(UserProfileIntent.builder(context, item.user._id).build())
        }
    }
}
