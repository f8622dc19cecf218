/*
 * Lists actions available on a contact; REMOVE is its sole value.
 */
package com.syvavia.contacts

enum class ContactOptionAction {
    REMOVE
}
