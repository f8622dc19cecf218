/*
 * Realm-stored object with a nullable mid string and nullable ReplyToData.
 */
package com.syvavia.Models

import io.realm.RealmObject

open class ReplyTo : RealmObject() {
    var mid: String? = null
    var data: ReplyToData? = null
}
