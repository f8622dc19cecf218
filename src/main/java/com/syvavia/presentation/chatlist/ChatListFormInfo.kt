package com.syvavia.presentation.chatlist

class ChatListFormInfo : ChatListItem {
    var count = 0

    override fun sameItem(item: ChatListItem): Boolean {
        return item is ChatListFormInfo
    }

    /**
     * @param item Chat list item to compare content with this.
     * @return true if the [item] contents are the same as this chat list form info item and false otherwise.
     */
    override fun sameContent(item: ChatListItem): Boolean = item is ChatListFormInfo && item.count == count

    /**
     * Equality ignores count, so two form-info items with different counts are still equal;
     * content changes are caught only by sameContent.
     */
    override fun equals(other: Any?): Boolean {
        return other is ChatListFormInfo
    }

    /**
     * Constant hash keeps hashCode consistent with the type-only equals above.
     */
    override fun hashCode(): Int {
        return 0
    }
}
