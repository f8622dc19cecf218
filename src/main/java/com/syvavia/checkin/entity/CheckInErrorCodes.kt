/*
 * Defines numeric codes for failed check-in, check-out, update and create operations.
 */
package com.syvavia.checkin.entity

class CheckInErrorCodes {

    companion object {
        val CANNOT_CHECKIN = 100000
        val CANNOT_CHECKOUT = 100001
        val CANNOT_UPDATE = 100002
        val CANNOT_CREATE = 100003
    }
}
