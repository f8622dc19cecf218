/*
 * Adapts a check-in share row to the Contact interface. Each Contact getter returns a public
 * @JvmField field that defaults to an empty string, and the row also carries a nullable last
 * check-in time and an isLoading flag.
 */
package com.syvavia.presentation.checkin.manager.list

import com.syvavia.contacts.model.Contact

class CheckInShareUserListItem: Contact {

    @JvmField
    var id: String = ""
    @JvmField
    var firstname: String = ""
    @JvmField
    var lastname: String = ""
    @JvmField
    var email: String = ""
    @JvmField
    var position: String = ""
    @JvmField
    var avatar: String = ""
    /**
     * Stays null unless the mapper fills it from a direct-report user's check-in log.
     */
    var lastCheckInTime: String? = null
    var isLoading = false

    override fun get_id(): String = id

    override fun getEmail(): String = email

    override fun getFirstname(): String = firstname

    override fun getLastname(): String = lastname

    override fun getPosition(): String = position

    override fun getAvatar(): String = avatar
}
