/*
 * Wraps a stored contact and its mutable selection state as a list entry, labelled by the first
 * character of the contact's formatted name.
 */
package com.syvavia.data.contact

import com.syvavia.contacts.model.ContactDB
import com.syvavia.contacts.model.Contacts

/**
 * The initial character is null when the formatted name is empty.
 */
data class ContactItem(val contact: ContactDB, var selection: Selection) : ContactListItem(contact.getName(Contacts.getNameSettings()).firstOrNull()) {
    /**
     * Identity rests on _id alone, so an edited contact still matches its older entry.
     */
    override fun areItemsTheSame(item: ContactListItem): Boolean = item is ContactItem && contact._id == item.contact._id
    /**
     * Only email, first and last name, position and avatar are compared; selection state is
     * ignored.
     */
    override fun areContentsTheSame(item: ContactListItem): Boolean =
            item is ContactItem
                    && item.contact.email == contact.email
                    && item.contact.firstname == contact.firstname
                    && item.contact.lastname == contact.lastname
                    && item.contact.position == contact.position
                    && item.contact.avatar == contact.avatar


    class Selection(var isSelected: Boolean = false, val selectable: Boolean = true)
}
