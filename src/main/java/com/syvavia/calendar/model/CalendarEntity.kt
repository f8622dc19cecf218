/*
 * Base Room entity with a string primary key and a soft-delete flag; created and updated both
 * start as one shared construction time.
 */
package com.syvavia.calendar.model

import androidx.room.PrimaryKey

import org.joda.time.DateTime

open class CalendarEntity(
    @PrimaryKey open var id: String,
    var deleted: Boolean = false
) {
    var created: DateTime
    var updated: DateTime

    init {
        val now = DateTime.now()
        created = now
        updated = now
    }
}
