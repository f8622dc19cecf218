/*
 * Realm model of one manager; _id is its primary key, so no two stored managers share an _id, and
 * every field defaults to an empty string.
 */
package com.syvavia.data.checkin.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A manager of the signed-in user.
 */
open class CheckInManagerEntity : RealmObject() {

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
