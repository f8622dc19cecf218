/*
 * Fixed subclass with an empty user id, mail not restricted, full name shown and "Unknown name" as
 * the fallback.
 */
package com.syvavia.contacts.model

@Deprecated("mentions does not support gdpr now, it's library restriction on UserDB.getTextForDisplayMode method. Please fix it whenever possible!")
class ContactNameSettingsForMentions : ContactNameSettings("", false, true, "Unknown name") {
}
