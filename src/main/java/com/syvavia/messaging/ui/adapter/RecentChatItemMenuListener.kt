package com.syvavia.messaging.ui.adapter

import com.syvavia.Models.GroupDB

/**
 * Told what the recent chats' context menu (ChatViewHolder) picked for a chat; the title is the
 * menu item's own wording, for the confirmation.
 */
interface RecentChatItemMenuListener {
    fun pinChat(groupDB: GroupDB)

    fun unpinChat(groupDB: GroupDB)

    fun archiveGroup(title: String, groupDB: GroupDB)

    fun unarchiveGroup(groupDB: GroupDB)

    fun leaveGroup(title: String, groupDB: GroupDB)

    fun updateNotification(groupDB: GroupDB)

    fun markAsRead(groupDB: GroupDB)
}
