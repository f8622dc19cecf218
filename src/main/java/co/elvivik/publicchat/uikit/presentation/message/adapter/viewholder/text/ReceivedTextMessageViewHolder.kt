/*
 * Styles a received text message and offers a copy action on long press. onBind lets the parent
 * text logic run, then paints the text black on the received bubble background. The long-press
 * popup holds a single copy item that writes the message text to the clipboard. The class is open,
 * so subclasses may change either step.
 */
package co.elvivik.publicchat.uikit.presentation.message.adapter.viewholder.text

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.databinding.ViewHolderMessageReceivedTextBinding
import co.elvivik.publicchat.uikit.databinding.ViewHolderMessageTextBinding
import co.elvivik.publicchat.uikit.databinding.ViewHolderMessageTimeBinding
import co.elvivik.publicchat.uikit.presentation.common.dialog.EasyPopup
import co.elvivik.publicchat.uikit.presentation.common.dialog.EasyPopupMenuItem
import co.elvivik.publicchat.uikit.presentation.message.adapter.MessageItem
import com.elvivik.socialcloud.sdk.chat.message.AmityMessage

open class ReceivedTextMessageViewHolder(
    context: Context)
    : TextMessageViewHolder<ViewHolderMessageReceivedTextBinding>(context, R.layout.view_holder_message_received_text) {

    override fun generateViewBinding(): ViewHolderMessageReceivedTextBinding = ViewHolderMessageReceivedTextBinding.bind(itemView)

    override fun timeBinding(): ViewHolderMessageTimeBinding = viewBinding.time

    override fun avatarBinding(): AppCompatImageView = viewBinding.viewHolderMessageReceivedTextSenderAvatarImageView

    override fun displayNameBinding(): AppCompatTextView = viewBinding.viewHolderMessageReceivedTextSenderDisplayNameTextView

    override fun textBinding(): ViewHolderMessageTextBinding = viewBinding.text

    /**
     * The color and background are set after super.onBind so they are the last values applied to
     * the text view.
     */
    override fun onBind(item: MessageItem.Item) {
        super.onBind(item)
        textBinding().viewHolderMessageTextTextView.setTextColor(ContextCompat.getColor(context, android.R.color.black))
        textBinding().viewHolderMessageTextTextView.background = ContextCompat.getDrawable(context, R.drawable.shape_chatkit_text_message_bg_received)
    }

    /**
     * Returns true to report the long press as handled; the popup is anchored on the text view and
     * keyed by the message id.
     */
    override fun onLongClicked(item: AmityMessage): Boolean {
        EasyPopup
                .builder(context, item.getMessageId(), viewBinding.text.viewHolderMessageTextTextView)
                .addMenu(EasyPopupMenuItem.CopyMenuItem {
                    // Confirms the copy to the user first, then reads the text; this assumes the
                    // message data is TEXT, and the cast fails otherwise.
                    Toast.makeText(context, R.string.chatkit_toast_text_copied_to_clipboard, Toast.LENGTH_SHORT).show()
                    val text = (item.getData() as AmityMessage.Data.TEXT).getText()
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The label "text" only describes the clip; the copied content is the message
                    // text.
                    val clip = ClipData.newPlainText("text", text)
                    clipboard.setPrimaryClip(clip)
                })
                .show()
        return true
    }
}
