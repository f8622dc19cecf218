/*
 * Lets a contact renderer report selection or clicks and read the search keyword and selection
 * limit.
 */
package com.syvavia.presentation.userpicker

import com.syvavia.contacts.model.ContactDB

interface UserPickerRendererCallback {
    fun onContactSelected(contact: ContactDB)
    fun onContactClicked(contact: ContactDB)
    fun onGetKeywordSearch(): String
    fun selectionLimitExceeded(): Boolean
}
