/*
 * Realm-persisted time-zone record whose only field, the id, is its primary key.
 */
package com.syvavia.data.timezone.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class TimeZoneEntity : RealmObject(){
    @PrimaryKey
    var id: String = ""
}
