package com.syvavia.contacts

/**
 * Actions offered from a contact's option menu; only removal exists.
 */
internal enum class ContactOptionAction {
    REMOVE
}
