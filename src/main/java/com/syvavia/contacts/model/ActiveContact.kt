/*
 * Holds one contact's profile fields privately and exposes them only through the Contact interface
 * getters. The external-contact flag is the one public, mutable property.
 */
package com.syvavia.contacts.model

data class ActiveContact(
    private val _id: String,
    private var email: String?,
    private var firstname: String?,
    private var lastname: String?,
    private var position: String?,
    private var avatar: String?,
    private var nid: String?,
    private var lastSeen: String?,
    var isExternalContacts: Boolean
) : Contact {
    override fun get_id(): String = _id

    override fun getEmail(): String? = email

    override fun getFirstname(): String? = firstname

    override fun getLastname(): String? = lastname

    override fun getPosition(): String? = position

    override fun getAvatar(): String? = avatar

    override fun getNid(): String? = nid

    /**
     * Unlike the other getters, which pass null through, this one turns a null lastSeen into an
     * empty string.
     */
    override fun getLastSeen(): String = lastSeen ?: ""
}
