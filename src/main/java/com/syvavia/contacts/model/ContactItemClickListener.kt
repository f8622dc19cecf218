/*
 * Callback contract for contact taps, option-button taps and chosen option actions, with every
 * argument nullable.
 */
package com.syvavia.contacts.model

import com.syvavia.contacts.ContactOptionAction

interface ContactItemClickListener {
    fun onContactClicked(contact: Contact?)
    fun onOptionClick(contact: Contact?)
    fun onContactOptionClicked(contact: Contact?, action: ContactOptionAction?)
}
