/*
 * Wraps a list of notification rows as the adaptee collection, copying them in once at
 * construction.
 */
package com.syvavia.presentation.checkin.notifications

import com.pedrogomez.renderers.ListAdapteeCollection

class CheckInNotificationsCollection(val notifications: List<CheckInNotificationListItem>) :
        ListAdapteeCollection<CheckInNotificationListItem>() {

    init {
        this.addAll(notifications)
    }
}
