/*
 * Shows a paged list of chat messages and date headers. getItemViewType classifies each position
 * by its item kind, its message data type and whether the current user sent the message.
 * onCreateViewHolder turns that number back into a holder through MessageType.fromViewType.
 * onBindViewHolder passes each holder the current item and the item before it. The delete callback
 * reaches only holders for the current user's own messages.
 */
package co.elvivik.publicchat.uikit.presentation.message.adapter

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import co.elvivik.publicchat.uikit.presentation.base.AmityPagingDataAdapter
import co.elvivik.publicchat.uikit.presentation.message.adapter.viewholder.ItemViewHolder
import co.elvivik.publicchat.uikit.presentation.message.adapter.viewholder.MessageViewHolder

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.chat.message.AmityMessage

class MessageAdapter(
    diffUtil: MessageDiffUtil,
    private val deleteCallback: (String) -> Unit
) : AmityPagingDataAdapter<MessageItem, MessageViewHolder<MessageItem, ViewBinding>, ViewBinding>(
    diffUtil
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MessageViewHolder<MessageItem, ViewBinding> {
        return MessageType.fromViewType(viewType, deleteCallback).getViewHolder(parent.context)
    }

    /**
     * The cast to ItemViewHolder<MessageItem, ViewBinding> is unchecked because the is test sees
     * only the class, not its type arguments.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(
        holder: MessageViewHolder<MessageItem, ViewBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        getItem(position)?.let {
            // Only ItemViewHolder subclasses get the previous item. At position 0 the previous
            // item is null, and it can also be null when getItem returns nothing for that
            // position.
            if (holder is ItemViewHolder<*, *>) {
                (holder as ItemViewHolder<MessageItem, ViewBinding>).onBind(
                    if (position > 0) getItem(position - 1) else null,
                    it
                )
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // These values must match the cases in MessageType.fromViewType. Any MessageItem that is
        // not an Item reaches the else branch and becomes a header.
        return when (val item = getItem(position)) {
            // item not loaded yet: placeholder view type
            null -> 1400
            is MessageItem.Item -> {
                when (item.message.getDataType()) {
                    AmityMessage.DataType.TEXT -> {
                        if (isMyMessage(item.message))
                            SENT_TEXT_MESSAGE_VIEW_TYPE
                        else
                            RECEIVED_TEXT_MESSAGE_VIEW_TYPE
                    }

                    AmityMessage.DataType.IMAGE -> {
                        if (isMyMessage(item.message))
                            SENT_IMAGE_MESSAGE_VIEW_TYPE
                        else
                            RECEIVED_IMAGE_MESSAGE_VIEW_TYPE
                    }

                    else -> {
                        if (isMyMessage(item.message))
                            SENT_UNSUPPORTED_MESSAGE_VIEW_TYPE
                        else
                            RECEIVED_UNSUPPORTED_MESSAGE_VIEW_TYPE
                    }
                }
            }
            // header view type
            else -> 1100
        }
    }

    private fun isMyMessage(amityMessage: AmityMessage) =
        amityMessage.getUserId() == AmityCoreClient.getUserId()
}
