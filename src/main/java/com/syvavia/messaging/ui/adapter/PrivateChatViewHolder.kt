package com.syvavia.messaging.ui.adapter

import android.content.Context
import android.view.View
import com.syvavia.App.RealmLogger
import com.syvavia.Models.Group
import com.syvavia.Models.GroupDB
import com.syvavia.Models.GroupNotificationType
import com.syvavia.eko.R
import com.syvavia.eko.Utils.DateFormatter
import com.syvavia.eko.databinding.ViewHolderChatListItemPrivateBinding
import com.syvavia.presentation.chatlist.ChatListItem

/**
 * A recent chat that is not an announcement: its title, its last topic and message, when it was
 * active, its unread count (99+ above 99), a mention mark, the pin (when nothing is unread) and a
 * muted notification icon. A tap opens the chat, a long press its menu.
 */
class PrivateChatViewHolder(context: Context) :
    ChatViewHolder<ChatListItem, ViewHolderChatListItemPrivateBinding>(context, R.layout.view_holder_chat_list_item_private) {

    override fun generateViewBinding(): ViewHolderChatListItemPrivateBinding =
        ViewHolderChatListItemPrivateBinding.bind(itemView)

    override fun onBind(item: ChatListItem) {
        super.onBind(item)
        val groupDB = item as GroupDB
        val group = Group(RealmLogger.getInstance(), groupDB)
        val lastThread = group.lastThread
        viewBinding.title.text = group.title
        viewBinding.contentLabel.text = getThreadName(lastThread)
        viewBinding.lastMessage.text = getMessage(lastThread)
        viewBinding.time.text = DateFormatter.HomeViewDateFormat(groupDB.lastActivity)
        val unread = groupDB.unreadCount
        viewBinding.statusIndicator.text = if (unread > 99) "99+" else unread.toString()
        viewBinding.statusIndicator.visibility = if (unread > 0) View.VISIBLE else View.GONE
        viewBinding.mentionIndicator.visibility = if (unread > 0 && groupDB.mentionCount > 0) View.VISIBLE else View.GONE
        viewBinding.pinIndicatior.visibility =
            if (unread == 0 && groupDB.isPinned && !groupDB.archived) View.VISIBLE else View.GONE
        val notificationType = groupDB.groupNotificationType
        if (GroupNotificationType.ALL != notificationType) {
            viewBinding.iconNotiStatus.setImageResource(notificationType.drawableRes)
            viewBinding.iconNotiStatus.visibility = View.VISIBLE
        } else {
            viewBinding.iconNotiStatus.visibility = View.GONE
        }
        itemView.setOnClickListener { handleItemClick(groupDB) }
        itemView.setOnCreateContextMenuListener(this)
    }
}
