/*
 * Styles a sent text message and builds its long-press menu. onBind applies white text on the sent
 * bubble after the parent text binding. onLongClicked builds a popup whose items depend on message
 * state: copy always, edit only for synced messages, and delete always, in that order. The delete
 * callback comes from whoever creates the holder and is passed to the delete item unchanged.
 */
package co.elvivik.publicchat.uikit.presentation.message.adapter.viewholder.text

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.databinding.ViewHolderMessageSentTextBinding
import co.elvivik.publicchat.uikit.databinding.ViewHolderMessageTextBinding
import co.elvivik.publicchat.uikit.databinding.ViewHolderMessageTimeBinding
import co.elvivik.publicchat.uikit.presentation.common.dialog.EasyPopup
import co.elvivik.publicchat.uikit.presentation.common.dialog.EasyPopupMenuItem
import co.elvivik.publicchat.uikit.presentation.message.adapter.MessageItem
import co.elvivik.publicchat.uikit.presentation.message.intent.EditMessageIntent
import com.elvivik.socialcloud.sdk.chat.message.AmityMessage

open class SentTextMessageViewHolder(
    context: Context,
    private val deleteCallback: (String) -> Unit)
    : TextMessageViewHolder<ViewHolderMessageSentTextBinding>(context, R.layout.view_holder_message_sent_text) {

    override fun generateViewBinding(): ViewHolderMessageSentTextBinding = ViewHolderMessageSentTextBinding.bind(itemView)

    override fun timeBinding(): ViewHolderMessageTimeBinding = viewBinding.time

    override fun textBinding(): ViewHolderMessageTextBinding = viewBinding.text

    /**
     * Styling runs after super.onBind so these values override anything the parent applied to the
     * text view.
     */
    override fun onBind(item: MessageItem.Item) {
        super.onBind(item)
        textBinding().viewHolderMessageTextTextView.setTextColor(ContextCompat.getColor(context, android.R.color.white))
        textBinding().viewHolderMessageTextTextView.background = ContextCompat.getDrawable(context, R.drawable.shape_chatkit_text_message_bg_sent)
    }

    override fun onLongClicked(item: AmityMessage): Boolean {
        // The builder is kept in a variable so the edit item can be added conditionally before
        // delete is appended.
        val popup = EasyPopup.builder(context, item.getMessageId(), viewBinding.text.viewHolderMessageTextTextView)
                .addMenu(EasyPopupMenuItem.CopyMenuItem {
                    Toast.makeText(context, R.string.chatkit_toast_text_copied_to_clipboard, Toast.LENGTH_SHORT).show()
                    // Assumes TEXT data; the copy writes the plain message text under the clip
                    // label "text".
                    val text = (item.getData() as AmityMessage.Data.TEXT).getText()
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("text", text)
                    clipboard.setPrimaryClip(clip)
                })
        // An unsynced message gets no edit item, so its menu shows only copy and delete.
        if (item.getState() == AmityMessage.State.SYNCED) {
            popup.addMenu(EasyPopupMenuItem.EditMenuItem {
                // Opens the edit screen with only the message id; the message object itself is not
                // passed.
                context.startActivity(EditMessageIntent.builder(context, item.getMessageId()).build())
            })
        }
        popup.addMenu(EasyPopupMenuItem.DeleteMenuItem(deleteCallback))
                .show()
        return true
    }
}
