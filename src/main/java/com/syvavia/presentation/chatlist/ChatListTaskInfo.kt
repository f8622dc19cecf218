/*
 * Chat list row that holds the count of tasks awaiting action. Any two such rows are the same
 * item, and their content differs only when their counts differ.
 */
package com.syvavia.presentation.chatlist

class ChatListTaskInfo(count: Int = 0) : ChatListItem{
    var count: Int = 0

    init {
        this.count = count
    }

    override fun sameItem(item: ChatListItem): Boolean {
        return item is ChatListTaskInfo
    }

    override fun sameContent(item: ChatListItem): Boolean {
        return item is ChatListTaskInfo && item.count == this.count
    }
}
