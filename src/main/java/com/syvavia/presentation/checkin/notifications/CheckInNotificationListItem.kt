/*
 * Holds one notification row's display values: id, actor, formatted timestamp, read flag and
 * message.
 */
package com.syvavia.presentation.checkin.notifications

import com.syvavia.checkin.entity.CheckIOActor

class CheckInNotificationListItem {

    var id = ""
    var actor: CheckIOActor? = null
    var timestamp = ""
    var isRead = true
    var message = ""


}
