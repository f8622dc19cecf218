/*
 * Adapts the sent-image layout to the shared image message logic and adds a delete popup on long
 * press. The delete callback given by the creator is handed to the popup's delete item, and this
 * holder never invokes it directly.
 */
package co.elvivik.publicchat.uikit.presentation.message.adapter.viewholder.image

import android.content.Context
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.databinding.ViewHolderMessageImageBinding
import co.elvivik.publicchat.uikit.databinding.ViewHolderMessageSentImageBinding
import co.elvivik.publicchat.uikit.databinding.ViewHolderMessageTimeBinding
import co.elvivik.publicchat.uikit.presentation.common.dialog.EasyPopup
import co.elvivik.publicchat.uikit.presentation.common.dialog.EasyPopupMenuItem
import com.elvivik.socialcloud.sdk.chat.message.AmityMessage

class SentImageMessageViewHolder(
    context: Context,
    private val deleteCallback: (String) -> Unit)
    : ImageMessageViewHolder<ViewHolderMessageSentImageBinding>(context, R.layout.view_holder_message_sent_image) {

    override fun generateViewBinding(): ViewHolderMessageSentImageBinding = ViewHolderMessageSentImageBinding.bind(itemView)

    override fun timeBinding(): ViewHolderMessageTimeBinding = viewBinding.time

    override fun imageBinding(): ViewHolderMessageImageBinding = viewBinding.image

    /**
     * Anchors the popup on the image view and keys it by the message id; returning true tells the
     * long-click listener set in the parent's onBind that the press was handled.
     */
    override fun onLongClicked(item: AmityMessage): Boolean {
        EasyPopup.builder(context, item.getMessageId(), viewBinding.image.viewHolderMessageImageImageView)
                .addMenu(EasyPopupMenuItem.DeleteMenuItem(deleteCallback))
                .show()
        return true
    }
}
