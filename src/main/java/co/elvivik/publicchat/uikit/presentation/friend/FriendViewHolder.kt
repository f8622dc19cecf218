/*
 * Binds a FriendItem.User row. It sets the avatar and name first, then picks buttons from the
 * friendship's status and compares the responder with the signed-in user id from AmityCoreClient.
 * Each branch sets its buttons' text and click listener. The callbacks only receive ids, and
 * whoever owns the adapter decides what they do.
 */
package co.elvivik.publicchat.uikit.presentation.friend

import android.content.Context
import android.view.View
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.data.user.model.Status
import co.elvivik.publicchat.uikit.databinding.ViewHolderFriendBinding
import co.elvivik.publicchat.uikit.presentation.friend.adapter.FriendItem
import co.elvivik.publicchat.uikit.presentation.friend.adapter.viewholder.UserViewHolder
import co.elvivik.publicchat.uikit.presentation.profile.intent.UserProfileIntent
import com.bumptech.glide.Glide
import com.elvivik.socialcloud.sdk.AmityCoreClient

/**
 * A user found by the friend search. The buttons follow the friendship: a stranger can be asked
 * (user id to [requestCallback]); a request received can be accepted or rejected, a request sent
 * cancelled (friendship id to [acceptCallback] / [rejectCallback]); a friend has no buttons. A tap
 * on the row opens the user's profile.
 */
class FriendViewHolder(
    context: Context,
    private val requestCallback: (String) -> Unit,
    private val acceptCallback: (String) -> Unit,
    private val rejectCallback: (String) -> Unit,
) : UserViewHolder<FriendItem.User, ViewHolderFriendBinding>(context, R.layout.view_holder_friend) {

    override fun generateViewBinding(): ViewHolderFriendBinding = ViewHolderFriendBinding.bind(itemView)

    override fun onBind(item: FriendItem.User) {
        val user = item.user
        Glide.with(context)
            .load(user.avatarUrl)
            .circleCrop()
            .error(R.drawable.ic_chatkit_avatar_person_192px)
            .into(viewBinding.viewHolderFriendAvatarImageView)
        // Only a null name takes the no-name string; an empty name is shown empty.
        viewBinding.viewHolderFriendDisplayNameTextView.text =
            user.displayName ?: context.getString(R.string.chatkit_no_display_name)

        val positive = viewBinding.viewHolderFriendPositionButtonTextView
        val negative = viewBinding.viewHolderFriendNegativeButtonTextView
        // Both buttons are hidden first because a recycled row may still show the buttons of its
        // previous user; each branch then shows only its own.
        positive.visibility = View.GONE
        negative.visibility = View.GONE
        // The order matters. Pending with the signed-in user as responder means a request
        // received, so accept and reject show. Any other Pending means a request sent, so only
        // cancel shows. Any status but Accepted offers a request, and Accepted matches no branch
        // and leaves both buttons hidden.
        when {
            user.friendship.status == Status.Pending && user.friendship.responderId == AmityCoreClient.getUserId() -> {
                positive.visibility = View.VISIBLE
                positive.setText(R.string.chatkit_friend_accept_button)
                positive.setOnClickListener { acceptCallback.invoke(user.friendship._id) }
                negative.visibility = View.VISIBLE
                negative.setText(R.string.chatkit_friend_reject_button)
                negative.setOnClickListener { rejectCallback.invoke(user.friendship._id) }
            }
            user.friendship.status == Status.Pending -> {
                negative.visibility = View.VISIBLE
                negative.setText(R.string.chatkit_user_profile_cancel_chat_request_button)
                // Cancelling goes through rejectCallback with the friendship id, the same as
                // rejecting.
                negative.setOnClickListener { rejectCallback.invoke(user.friendship._id) }
            }
            user.friendship.status != Status.Accepted -> {
                positive.visibility = View.VISIBLE
                positive.setText(R.string.chatkit_user_profile_request_to_chat_button)
                // A new request passes the user's id, not the friendship's.
                positive.setOnClickListener { requestCallback.invoke(user._id) }
            }
        }

        // The tap opens the profile for this row's user id, whatever the friendship status.
        viewBinding.root.setOnClickListener {
            context.startActivity(UserProfileIntent.builder(context, user._id).build())
        }
    }
}
