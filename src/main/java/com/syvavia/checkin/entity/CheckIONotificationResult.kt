/*
 * Wraps a list of notifications that defaults to empty when none is given.
 */
package com.syvavia.checkin.entity

import com.syvavia.checkin.repository.local.entity.CheckIONotification

data class CheckIONotificationResult(val result: List<CheckIONotification> = emptyList())
