/*
 * Holder for placeholder rows that accepts any MessageItem. It adds only its layout binding and no
 * onBind override of its own.
 */
package co.elvivik.publicchat.uikit.presentation.message.adapter.viewholder

import android.content.Context

import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.databinding.ViewHolderMessagePlaceHolderBinding
import co.elvivik.publicchat.uikit.presentation.message.adapter.MessageItem

internal class PlaceHolderViewHolder(context: Context) :
    MessageViewHolder<MessageItem, ViewHolderMessagePlaceHolderBinding>(
        context,
        R.layout.view_holder_message_place_holder
    ) {

    /**
     * The binding wraps the itemView that the base constructor already inflated.
     */
    override fun generateViewBinding(): ViewHolderMessagePlaceHolderBinding =
        ViewHolderMessagePlaceHolderBinding.bind(itemView)
}
