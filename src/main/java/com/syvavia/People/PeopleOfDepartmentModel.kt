/*
 * Holds one list row: either a letter header, or a contact with its favorite flag.
 */
package com.syvavia.People

import com.syvavia.contacts.model.Contact

class PeopleOfDepartmentModel(
    val title: String,
    val isSection: Boolean,
    val contact: Contact? = null,
    var isFavorite: Boolean = false
)
