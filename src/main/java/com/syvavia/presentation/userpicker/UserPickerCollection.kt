/*
 * Stores the picker's contact entries, some full ContactItem values and some not. get returns
 * ContactItem entries as stored and asks the DataSource for the contact at that index for any
 * other entry, passing the entry's initial. Initial lookups and selection changes go through get,
 * so they see what the DataSource returns.
 */
package com.syvavia.presentation.userpicker

import com.syvavia.data.contact.ContactItem
import com.syvavia.data.contact.ContactListItem
import com.pedrogomez.renderers.ListAdapteeCollection
import com.turingtechnologies.materialscrollbar.INameableAdapter

class UserPickerCollection(private val source: DataSource)
    : ListAdapteeCollection<ContactListItem>(), INameableAdapter {

    override fun contains(element: ContactListItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: ContactListItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ContactListItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: ContactListItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): ContactListItem {
        return super.removeAt(index)
    }

    override val size: Int
        get() = super.size

    override fun getCharacterForElement(element: Int): Char? {
        val item = this[element]
        return item.initialCharacter ?: '#'
    }

    override fun get(index: Int): ContactListItem {
        val item = super.get(index)
        // The fetched contact is not written back, so each get on such an entry calls the
        // DataSource again.
        return item as? ContactItem ?: source.getContact(index, item.initialCharacter)
    }

    fun changeItemSelection(itemPosition: Int, selected: Boolean) {
        // Does nothing when the entry is not a ContactItem or has no selection.
        contactItem(itemPosition)?.selection?.let {
            it.isSelected = selected
        }
    }

    private fun contactItem(itemPosition: Int): ContactItem? {
        val item = this[itemPosition]
        return item as? ContactItem
    }

    /**
     * Clears first, so old entries never mix with the new ones.
     */
    fun substituteElements(newElements: List<ContactListItem>) {
        clear()
        addAll(newElements)
    }

    /**
     * The presenter contract extends this, so the presenter supplies contacts for entries that are
     * not ContactItem.
     */
    interface DataSource {
        fun getContact(position: Int, initialCharacter: Char?): ContactListItem
    }
}
