package com.syvavia.data.contact

class ContactPlaceholderItem(initialCharacter: Char?) : ContactListItem(initialCharacter) {
    /**
     * Any two placeholders count as the same item; their contents match only when their initials
     * are equal.
     */
    override fun areItemsTheSame(item: ContactListItem): Boolean = item is ContactPlaceholderItem
    override fun areContentsTheSame(item: ContactListItem): Boolean =
            item is ContactPlaceholderItem
                    && item.initialCharacter == initialCharacter
}
