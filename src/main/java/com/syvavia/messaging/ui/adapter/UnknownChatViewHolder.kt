package com.syvavia.messaging.ui.adapter

import android.content.Context
import com.syvavia.eko.R
import com.syvavia.eko.databinding.ViewHolderChatListItemUnknownBinding
import com.syvavia.presentation.chatlist.ChatListItem

/**
 * A recent-chats item of a kind this list does not show (an empty row).
 */
class UnknownChatViewHolder(context: Context) :
    ChatViewHolder<ChatListItem, ViewHolderChatListItemUnknownBinding>(context, R.layout.view_holder_chat_list_item_unknown) {

    override fun generateViewBinding(): ViewHolderChatListItemUnknownBinding =
        ViewHolderChatListItemUnknownBinding.bind(itemView)
}
