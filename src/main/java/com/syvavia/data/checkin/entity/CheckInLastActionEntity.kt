package com.syvavia.data.checkin.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The last check-in action of the user (a CheckInData.Action key) with its session and place.
 */
open class CheckInLastActionEntity : RealmObject() {

    @PrimaryKey
    var _id: String = ""
    var action: String = ""
    var sessionId: String = ""
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var addressTitle: String = ""
    var addressDetails: String = ""
    var locationId: String = ""
}
