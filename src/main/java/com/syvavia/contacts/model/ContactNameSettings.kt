/*
 * Open holder of per-user name display flags plus a fallback name.
 */
package com.syvavia.contacts.model

open class ContactNameSettings(
    val userId: String, val isMailRestricted: Boolean, val isDisplayFullName: Boolean, val fallbackName: String
) {
}
