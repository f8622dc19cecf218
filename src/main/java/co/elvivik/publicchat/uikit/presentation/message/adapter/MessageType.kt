/*
 * Maps the adapter's integer view types to factories that build the matching view holder.
 * fromViewType picks a MessageType for a number from MessageAdapter.getItemViewType, and
 * getViewHolder then builds the holder from a Context. Types for messages the current user sent
 * are classes that carry the delete callback into their holder, and all others are stateless
 * objects. Each factory casts its concrete holder to MessageViewHolder<MessageItem, ViewBinding>,
 * so the adapter can handle every row through one type.
 */
package co.elvivik.publicchat.uikit.presentation.message.adapter

import android.content.Context

import androidx.viewbinding.ViewBinding

import co.elvivik.publicchat.uikit.presentation.message.adapter.viewholder.HeaderViewHolder
import co.elvivik.publicchat.uikit.presentation.message.adapter.viewholder.MessageViewHolder
import co.elvivik.publicchat.uikit.presentation.message.adapter.viewholder.PlaceHolderViewHolder
import co.elvivik.publicchat.uikit.presentation.message.adapter.viewholder.UnknownMessageViewHolder
import co.elvivik.publicchat.uikit.presentation.message.adapter.viewholder.image.ReceivedImageMessageViewHolder
import co.elvivik.publicchat.uikit.presentation.message.adapter.viewholder.image.SentImageMessageViewHolder
import co.elvivik.publicchat.uikit.presentation.message.adapter.viewholder.text.ReceivedTextMessageViewHolder
import co.elvivik.publicchat.uikit.presentation.message.adapter.viewholder.text.SentTextMessageViewHolder
import co.elvivik.publicchat.uikit.presentation.message.adapter.viewholder.unsupported.ReceivedUnsupportedMessageViewHolder
import co.elvivik.publicchat.uikit.presentation.message.adapter.viewholder.unsupported.SentUnsupportedMessageViewHolder

/**
 * Received types are odd, and the sent type of the same data kind is the next even number. These
 * values, along with the header and placeholder numbers, must stay distinct because RecyclerView
 * pools holders by view type.
 */
const val RECEIVED_UNSUPPORTED_MESSAGE_VIEW_TYPE = 1
const val SENT_UNSUPPORTED_MESSAGE_VIEW_TYPE = 2

const val RECEIVED_TEXT_MESSAGE_VIEW_TYPE = 3
const val SENT_TEXT_MESSAGE_VIEW_TYPE = 4

const val RECEIVED_IMAGE_MESSAGE_VIEW_TYPE = 5
const val SENT_IMAGE_MESSAGE_VIEW_TYPE = 6

/**
 * The casts are unchecked because generic arguments are erased at runtime, so the compiler cannot
 * verify the target type.
 */
@Suppress("UNCHECKED_CAST")
sealed class MessageType {

    abstract fun getViewHolder(context: Context): MessageViewHolder<MessageItem, ViewBinding>

    /**
     * Returned by fromViewType for any number it does not list.
     */
    object UnknownMessage : MessageType() {
        override fun getViewHolder(context: Context): MessageViewHolder<MessageItem, ViewBinding> {
            return UnknownMessageViewHolder(context) as MessageViewHolder<MessageItem, ViewBinding>
        }
    }

    object ReceivedUnsupportedMessage : MessageType() {
        override fun getViewHolder(context: Context): MessageViewHolder<MessageItem, ViewBinding> {
            return ReceivedUnsupportedMessageViewHolder(context) as MessageViewHolder<MessageItem, ViewBinding>
        }
    }

    /**
     * A new instance is made on each lookup, so the callback passed to fromViewType reaches the
     * holder.
     */
    class SentUnsupportedMessage(private val deleteCallback: (String) -> Unit) : MessageType() {
        override fun getViewHolder(context: Context): MessageViewHolder<MessageItem, ViewBinding> {
            return SentUnsupportedMessageViewHolder(context, deleteCallback) as MessageViewHolder<MessageItem, ViewBinding>
        }
    }

    object ReceivedTextMessage : MessageType() {
        override fun getViewHolder(context: Context): MessageViewHolder<MessageItem, ViewBinding> {
            return ReceivedTextMessageViewHolder(context) as MessageViewHolder<MessageItem, ViewBinding>
        }
    }

    class SentTextMessage(private val deleteCallback: (String) -> Unit) : MessageType() {
        override fun getViewHolder(context: Context): MessageViewHolder<MessageItem, ViewBinding> {
            return SentTextMessageViewHolder(context, deleteCallback) as MessageViewHolder<MessageItem, ViewBinding>
        }
    }

    object ReceivedImageMessage : MessageType() {
        override fun getViewHolder(context: Context): MessageViewHolder<MessageItem, ViewBinding> {
            return ReceivedImageMessageViewHolder(context) as MessageViewHolder<MessageItem, ViewBinding>
        }
    }

    class SentImageMessage(private val deleteCallback: (String) -> Unit) : MessageType() {
        override fun getViewHolder(context: Context): MessageViewHolder<MessageItem, ViewBinding> {
            return SentImageMessageViewHolder(context, deleteCallback) as MessageViewHolder<MessageItem, ViewBinding>
        }
    }

    /**
     * Built for any list entry that is not a message item.
     */
    object Header : MessageType() {
        override fun getViewHolder(context: Context): MessageViewHolder<MessageItem, ViewBinding> {
            return HeaderViewHolder(context) as MessageViewHolder<MessageItem, ViewBinding>
        }
    }

    /**
     * Used for positions whose item is not loaded yet, which the adapter reports as 1400.
     */
    object PlaceHolder : MessageType() {
        override fun getViewHolder(context: Context): MessageViewHolder<MessageItem, ViewBinding> {
            return PlaceHolderViewHolder(context) as MessageViewHolder<MessageItem, ViewBinding>
        }
    }

    companion object {
        /**
         * Mirrors MessageAdapter.getItemViewType. A view type added there needs a matching case
         * here, or its rows fall through to UnknownMessage. For example, a sent image message
         * gives 6 in the adapter and SentImageMessage here, and its holder receives
         * deleteCallback.
         */
        fun fromViewType(viewType: Int, deleteCallback: (String) -> Unit): MessageType {
            return when (viewType) {
                // header view type
                1100 -> Header
                RECEIVED_UNSUPPORTED_MESSAGE_VIEW_TYPE -> ReceivedUnsupportedMessage
                SENT_UNSUPPORTED_MESSAGE_VIEW_TYPE -> SentUnsupportedMessage(deleteCallback)
                RECEIVED_TEXT_MESSAGE_VIEW_TYPE -> ReceivedTextMessage
                SENT_TEXT_MESSAGE_VIEW_TYPE -> SentTextMessage(deleteCallback)
                RECEIVED_IMAGE_MESSAGE_VIEW_TYPE -> ReceivedImageMessage
                SENT_IMAGE_MESSAGE_VIEW_TYPE -> SentImageMessage(deleteCallback)
                // placeholder view type
                1400 -> PlaceHolder
                else -> UnknownMessage
            }
        }
    }
}
