/*
 * Holds one check-in log row's session, date, action, address, note and timestamp, plus boolean
 * flags for showing the session ID, dividers, remarks and warning.
 */
package com.syvavia.presentation.checkin.log

/**
 * Equality and copy() cover all fourteen properties; every one but showRemarks is var, so changing
 * a field after construction changes its hashCode.
 */
data class CheckInLogItem(
    var sessionId: String,
    var date: String,
    var action: Int,
    var addressTitle: String,
    var address: String,
    var note: String?,
    var timeStamp: Long,
    var shouldShowSessionId: Boolean,
    var shouldShowVerticalDivider: Boolean,
    var locationId: String? = null,
    var remarks: Int,
    val showRemarks: Boolean,
    var showLocationNotFoundWarning: Boolean = false,
    var shouldShowTopDivider: Boolean = false
)
