/*
 * Chat list row that holds the online user count shown in the online users bar.
 */
package com.syvavia.presentation.chatlist

class ChatListOnlineUserCountInfo(count: Int=0) : ChatListItem{
    var count: Int = 0

    init {
        this.count = count
    }

    override fun sameItem(item: ChatListItem): Boolean {
        return item is ChatListOnlineUserCountInfo
    }

    /**
     * Counts of 3 and 5 give sameItem true but sameContent false.
     */
    override fun sameContent(item: ChatListItem): Boolean {
        return item is ChatListOnlineUserCountInfo && item.count == this.count
    }

}
