package com.syvavia.data.checkin.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The user a check-in notification is about (the Realm form of the check-in store's actor).
 */
open class CheckInActorEntity : RealmObject() {

    @PrimaryKey
    var _id: String = ""
    var email: String = ""
    var nid: String = ""
    var username: String = ""
    var firstname: String = ""
    var lastname: String = ""
    var position: String = ""
    var avatar: String = ""
}
