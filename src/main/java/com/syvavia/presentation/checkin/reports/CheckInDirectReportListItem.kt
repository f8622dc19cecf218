/*
 * Adapts a direct report to the Contact interface for the list rows. It holds plain mutable fields
 * that default to empty strings, and each getter returns its field unchanged. isLoading is a
 * separate flag that starts as false.
 */
package com.syvavia.presentation.checkin.reports

import com.syvavia.contacts.model.Contact

class CheckInDirectReportListItem : Contact {
    var isLoading = false
    @JvmField
    var email = ""
    @JvmField
    var id = ""
    @JvmField
    var firstname = ""
    @JvmField
    var lastname = ""
    @JvmField
    var position = ""
    @JvmField
    var avatar = ""

    override fun get_id(): String = id

    override fun getEmail(): String = email

    override fun getFirstname(): String = firstname

    override fun getLastname(): String = lastname

    override fun getPosition(): String = position

    override fun getAvatar(): String = avatar
}
