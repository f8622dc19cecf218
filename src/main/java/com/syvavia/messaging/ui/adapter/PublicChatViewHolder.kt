/*
 * Shows one announcement chat in the recent chats list. Each bind redraws every field from the
 * chat's stored record and its last thread. It also replaces the click and context-menu listeners,
 * so a recycled row always acts on the chat it currently shows.
 */
package com.syvavia.messaging.ui.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import com.syvavia.App.RealmLogger
import com.syvavia.Models.Group
import com.syvavia.Models.GroupDB
import com.syvavia.eko.R
import com.syvavia.eko.Utils.DateFormatter
import com.syvavia.eko.databinding.ViewHolderChatListItemPublicBinding
import com.syvavia.presentation.chatlist.ChatListItem
import com.syvavia.util.Colors

/**
 * A recent announcement chat: the theme-tinted avatar, its name, last message, when it was active
 * and its unread count (99+ above 99). A tap opens its last announcement, a long press its menu.
 */
class PublicChatViewHolder(context: Context) :
    ChatViewHolder<ChatListItem, ViewHolderChatListItemPublicBinding>(context, R.layout.view_holder_chat_list_item_public) {

    /**
     * Binds the views of the already inflated item view, without inflating a new one.
     */
    override fun generateViewBinding(): ViewHolderChatListItemPublicBinding =
        ViewHolderChatListItemPublicBinding.bind(itemView)

    override fun onBind(item: ChatListItem) {
        super.onBind(item)
        // RecentChatListAdapter sends only GroupDB announcement items to this holder; any other
        // item would fail the cast.
        val groupDB = item as GroupDB
        // The avatar is retinted on each bind so it follows the current theme colour.
        viewBinding.avatar.backgroundTintList = ColorStateList.valueOf(Colors.theme())
        viewBinding.title.text = groupDB.name
        viewBinding.lastMessage.text = getMessage(Group(RealmLogger.getInstance(), groupDB).lastThread)
        viewBinding.time.text = DateFormatter.HomeViewDateFormat(groupDB.lastActivity)
        val unread = groupDB.unreadCount
        // For example, 150 unread shows "99+" and 42 shows "42". A count of 0 is hidden by the
        // next line.
        viewBinding.statusIndicator.text = if (unread > 99) "99+" else unread.toString()
        viewBinding.statusIndicator.visibility = if (unread > 0) View.VISIBLE else View.GONE
        itemView.setOnClickListener { handleItemClick(groupDB) }
        // The holder itself builds the long-press menu, whose choices go to its menu listener.
        itemView.setOnCreateContextMenuListener(this)
    }
}
