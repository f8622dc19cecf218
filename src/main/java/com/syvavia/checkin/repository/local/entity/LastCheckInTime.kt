/*
 * Plain holder, not a Room entity, that pairs an action string with its timestamp string.
 */
package com.syvavia.checkin.repository.local.entity

class LastCheckInTime (
    var action: String = "",
    var timestamp: String = ""
)
