/*
 * Gives DiffUtil an old and a new snapshot of chat list rows; DiffUtil pairs rows by identity
 * first and compares content only for pairs it has judged to be the same item.
 */
package com.syvavia.presentation.chatlist

import androidx.recyclerview.widget.DiffUtil

/**
 * Diffs chat list rows through the rows' own ChatListItem.sameItem and sameContent.
 */
class ChatListDiffUtil(
    private val oldList: List<ChatListItem>,
    private val newList: List<ChatListItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // DiffUtil passes only positions below the sizes reported above.
        return oldList[oldItemPosition].sameItem(newList[newItemPosition])
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].sameContent(newList[newItemPosition])
    }
}
