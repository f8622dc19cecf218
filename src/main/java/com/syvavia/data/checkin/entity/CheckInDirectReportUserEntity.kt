package com.syvavia.data.checkin.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A user who reports to the signed-in user, with the action and time of their last check-in
 * log.
 */
open class CheckInDirectReportUserEntity : RealmObject() {

    @PrimaryKey
    var _id: String = ""
    var email: String = ""
    var nid: String = ""
    var username: String = ""
    var firstname: String = ""
    var lastname: String = ""
    var position: String = ""
    var avatar: String = ""
    var lastCheckInAction: String = ""
    var lastCheckInTimestamp: String = ""
}
