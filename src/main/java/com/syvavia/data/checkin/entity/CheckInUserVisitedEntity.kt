package com.syvavia.data.checkin.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A user whose check-in page the signed-in user has visited.
 */
open class CheckInUserVisitedEntity : RealmObject() {

    @PrimaryKey
    var _id: String = ""
}
