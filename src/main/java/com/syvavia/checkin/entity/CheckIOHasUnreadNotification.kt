/*
 * Carries one unread-notification flag, which is false when not given.
 */
package com.syvavia.checkin.entity

data class CheckIOHasUnreadNotification(
    val hasUnRead: Boolean = false
)
