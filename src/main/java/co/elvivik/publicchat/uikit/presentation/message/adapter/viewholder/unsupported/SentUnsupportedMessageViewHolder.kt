/*
 * Shows a notice for the user's own messages whose data the list cannot render, in the sent text
 * layout with white text on the sent bubble. Binding runs through the base text holder and then
 * overwrites the text. A long press opens a popup anchored on the text view, with a single delete
 * entry that carries deleteCallback.
 */
package co.elvivik.publicchat.uikit.presentation.message.adapter.viewholder.unsupported

import android.content.Context
import androidx.core.content.ContextCompat
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.databinding.ViewHolderMessageSentTextBinding
import co.elvivik.publicchat.uikit.databinding.ViewHolderMessageTextBinding
import co.elvivik.publicchat.uikit.databinding.ViewHolderMessageTimeBinding
import co.elvivik.publicchat.uikit.presentation.common.dialog.EasyPopup
import co.elvivik.publicchat.uikit.presentation.common.dialog.EasyPopupMenuItem
import co.elvivik.publicchat.uikit.presentation.message.adapter.MessageItem
import co.elvivik.publicchat.uikit.presentation.message.adapter.viewholder.text.TextMessageViewHolder
import com.elvivik.socialcloud.sdk.chat.message.AmityMessage

class SentUnsupportedMessageViewHolder(
    context: Context,
    private val deleteCallback: (String) -> Unit
) : TextMessageViewHolder<ViewHolderMessageSentTextBinding>(
    context = context,
    resource = R.layout.view_holder_message_sent_text
) {

    override fun generateViewBinding(): ViewHolderMessageSentTextBinding {
        return ViewHolderMessageSentTextBinding.bind(itemView)
    }

    override fun timeBinding(): ViewHolderMessageTimeBinding {
        return viewBinding.time
    }

    override fun textBinding(): ViewHolderMessageTextBinding {
        return viewBinding.text
    }

    override fun onBind(item: MessageItem.Item) {
        super.onBind(item)
        // Set after super.onBind, so it replaces whatever text the base holder bound.
        textBinding().viewHolderMessageTextTextView.text = context.getString(R.string.chatkit_unsupported_message)
        textBinding().viewHolderMessageTextTextView.setTextColor(ContextCompat.getColor(context, android.R.color.white))
        textBinding().viewHolderMessageTextTextView.background =
            ContextCompat.getDrawable(context, R.drawable.shape_chatkit_text_message_bg_sent)
    }

    /**
     * Overrides the base long-press handling. Returning true marks the long press as consumed, so
     * the view does not also fire its click listener.
     */
    override fun onLongClicked(item: AmityMessage): Boolean {
        EasyPopup.builder(
            context = context,
            messageId = item.getMessageId(),
            viewAnchor = viewBinding.text.viewHolderMessageTextTextView,
        )
            .addMenu(
                item = EasyPopupMenuItem.DeleteMenuItem(
                    callback = deleteCallback,
                )
            )
            .show()
        return true
    }
}
