/*
 * Base list entry with an optional initial plus identity and content checks.
 */
package com.syvavia.data.contact

abstract class ContactListItem(val initialCharacter: Char?) {
    abstract fun areItemsTheSame(item: ContactListItem): Boolean
    abstract fun areContentsTheSame(item: ContactListItem): Boolean
}
