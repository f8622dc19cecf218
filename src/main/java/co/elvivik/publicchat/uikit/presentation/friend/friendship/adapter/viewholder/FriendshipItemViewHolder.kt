/*
 * Binds a row for an established friend. It shows a circular avatar and the display name or a
 * fallback string. A more icon reports the user to the adapter's callback, and tapping the row
 * opens that user's profile.
 */
package co.elvivik.publicchat.uikit.presentation.friend.friendship.adapter.viewholder

import android.content.Context
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.databinding.ViewHolderFriendFriendshipBinding
import co.elvivik.publicchat.uikit.presentation.friend.adapter.FriendItem
import co.elvivik.publicchat.uikit.presentation.friend.adapter.viewholder.UserViewHolder
import co.elvivik.publicchat.uikit.presentation.profile.intent.UserProfileIntent
import com.bumptech.glide.Glide

class FriendshipItemViewHolder(
        context: Context,
        private val moreCallback: (String, String) -> Unit
) : UserViewHolder<FriendItem.User, ViewHolderFriendFriendshipBinding>(context, R.layout.view_holder_friend_friendship) {

    override fun generateViewBinding(): ViewHolderFriendFriendshipBinding {
        return ViewHolderFriendFriendshipBinding.bind(itemView)
    }

    /**
     * Listeners are set again on every bind. This replaces the ones left from the item the
     * recycled holder showed before, so each click uses the current item.
     */
    override fun onBind(item: FriendItem.User) {
        // If the avatar fails to load, the person drawable is shown in its place.
        Glide.with(context)
                .load(item.user.avatarUrl)
                .circleCrop()
                .error(R.drawable.ic_chatkit_avatar_person_192px)
                .into(viewBinding.viewHolderFriendFriendshipAvatarImageView)

        viewBinding.viewHolderFriendFriendshipDisplayNameTextView.text = item.user.displayName
                ?: context.getString(R.string.chatkit_no_display_name)

        viewBinding.viewHolderFriendFriendshipMoreIcon.setOnClickListener {
            // Passes the user id and the display name, or an empty string when there is none,
            // unlike the text view, which shows a fallback string.
            moreCallback.invoke(item.user._id, item.user.displayName ?: "")
        }

        viewBinding.root.setOnClickListener {
            context.startActivity(UserProfileIntent.builder(context, item.user._id).build())
        }
    }
}
