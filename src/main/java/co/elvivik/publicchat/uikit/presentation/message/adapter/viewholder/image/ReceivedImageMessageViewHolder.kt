/*
 * Adapts the received-image layout to the shared image message logic by pointing the time, sender
 * avatar, sender name and image hooks at views from the generated binding. Unlike the sent variant
 * it exposes avatar and display name, and it does not override onLongClicked.
 */
package co.elvivik.publicchat.uikit.presentation.message.adapter.viewholder.image

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.databinding.ViewHolderMessageImageBinding
import co.elvivik.publicchat.uikit.databinding.ViewHolderMessageReceivedImageBinding
import co.elvivik.publicchat.uikit.databinding.ViewHolderMessageTimeBinding

class ReceivedImageMessageViewHolder(
    context: Context)
    : ImageMessageViewHolder<ViewHolderMessageReceivedImageBinding>(context, R.layout.view_holder_message_received_image) {

    /**
     * Binds to the already inflated itemView rather than inflating a new layout.
     */
    override fun generateViewBinding(): ViewHolderMessageReceivedImageBinding = ViewHolderMessageReceivedImageBinding.bind(itemView)

    override fun timeBinding(): ViewHolderMessageTimeBinding = viewBinding.time

    override fun avatarBinding(): AppCompatImageView = viewBinding.viewHolderMessageReceivedImageSenderAvatarImageView

    override fun displayNameBinding(): AppCompatTextView = viewBinding.viewHolderMessageReceivedImageSenderDisplayNameTextView

    override fun imageBinding(): ViewHolderMessageImageBinding = viewBinding.image
}
