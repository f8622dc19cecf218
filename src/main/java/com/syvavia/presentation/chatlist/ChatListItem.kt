/*
 * Contract for chat list rows: sameItem checks whether another row is the same entry, and
 * sameContent checks whether its shown data matches.
 */
package com.syvavia.presentation.chatlist

interface ChatListItem {

    fun sameItem(item: ChatListItem): Boolean
    fun sameContent(item: ChatListItem): Boolean
}
