/*
 * Marks the end-of-list row; any two footers match as item and content.
 */
package com.syvavia.presentation.chatlist

class ChatListFooter : ChatListItem {
    override fun sameItem(item: ChatListItem): Boolean {
        return item is ChatListFooter
    }

    override fun sameContent(item: ChatListItem): Boolean = true
}
