/*
 * Data-free chat list row: every instance matches every other instance under sameItem, sameContent
 * and equals.
 */
package com.syvavia.presentation.chatlist

import java.util.Objects

class ChatListProxy : ChatListItem {
    override fun sameItem(item: ChatListItem): Boolean {
        return item is ChatListProxy
    }

    override fun sameContent(item: ChatListItem): Boolean {
        return item is ChatListProxy
    }

    override fun equals(other: Any?): Boolean {
        return other is ChatListProxy
    }

    /**
     * Hashing the fixed class name gives every instance the same hash code, which is consistent
     * with equals treating them all as equal.
     */
    override fun hashCode(): Int {
        return Objects.hash(ChatListProxy::class.java.getSimpleName())
    }
}
