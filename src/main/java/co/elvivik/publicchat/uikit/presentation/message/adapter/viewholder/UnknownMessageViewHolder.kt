/*
 * Row for MessageItem.Item values drawn with the unknown-message layout. It adds only its binding,
 * so the inherited time and avatar steps find null hooks and do nothing.
 */
package co.elvivik.publicchat.uikit.presentation.message.adapter.viewholder

import android.content.Context

import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.databinding.ViewHolderMessageUnknownBinding
import co.elvivik.publicchat.uikit.presentation.message.adapter.MessageItem

internal class UnknownMessageViewHolder(context: Context) :
    ItemViewHolder<MessageItem.Item, ViewHolderMessageUnknownBinding>(
        context,
        R.layout.view_holder_message_unknown
    ) {

    override fun generateViewBinding(): ViewHolderMessageUnknownBinding =
        ViewHolderMessageUnknownBinding.bind(itemView)
}
