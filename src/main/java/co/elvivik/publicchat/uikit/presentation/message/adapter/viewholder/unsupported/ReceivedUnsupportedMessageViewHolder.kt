/*
 * Shows a notice for received messages whose data the list cannot render, reusing the received
 * text layout. The accessors hand the base holders the time, avatar, name and text views inside
 * that layout. onBind lets TextMessageViewHolder bind first, then overwrites the text, colour and
 * bubble background.
 */
package co.elvivik.publicchat.uikit.presentation.message.adapter.viewholder.unsupported

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.databinding.ViewHolderMessageReceivedTextBinding
import co.elvivik.publicchat.uikit.databinding.ViewHolderMessageTextBinding
import co.elvivik.publicchat.uikit.databinding.ViewHolderMessageTimeBinding
import co.elvivik.publicchat.uikit.presentation.message.adapter.MessageItem
import co.elvivik.publicchat.uikit.presentation.message.adapter.viewholder.text.TextMessageViewHolder

class ReceivedUnsupportedMessageViewHolder(
    context: Context
) : TextMessageViewHolder<ViewHolderMessageReceivedTextBinding>(
    context = context,
    resource = R.layout.view_holder_message_received_text
) {

    /**
     * Binds to the already inflated itemView instead of inflating a new layout.
     */
    override fun generateViewBinding(): ViewHolderMessageReceivedTextBinding {
        return ViewHolderMessageReceivedTextBinding.bind(itemView)
    }

    override fun timeBinding(): ViewHolderMessageTimeBinding {
        return viewBinding.time
    }

    override fun avatarBinding(): AppCompatImageView {
        return viewBinding.viewHolderMessageReceivedTextSenderAvatarImageView
    }

    override fun displayNameBinding(): AppCompatTextView {
        return viewBinding.viewHolderMessageReceivedTextSenderDisplayNameTextView
    }

    override fun textBinding(): ViewHolderMessageTextBinding {
        return viewBinding.text
    }

    override fun onBind(item: MessageItem.Item) {
        super.onBind(item)
        // Runs after super.onBind, so the notice replaces the empty text set for non-TEXT data.
        // Only the text changes here, so a deleted message's view stays hidden.
        textBinding().viewHolderMessageTextTextView.text = context.getString(R.string.chatkit_unsupported_message)
        // Black text on the received bubble shape is set on every bind.
        textBinding().viewHolderMessageTextTextView.setTextColor(ContextCompat.getColor(context, android.R.color.black))
        textBinding().viewHolderMessageTextTextView.background =
            ContextCompat.getDrawable(context, R.drawable.shape_chatkit_text_message_bg_received)
    }
}
