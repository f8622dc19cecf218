package com.syvavia.data.checkin.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A check-in notification: who it is about, when, whether it was read, and its type
 * (CheckInData.Notification).
 */
open class CheckInNotificationEntity : RealmObject() {

    @PrimaryKey
    var _id: String = ""
    var actor: CheckInActorEntity? = null
    var timestamp: String = ""
    var isRead: Boolean = false
    var action: String = ""
}
