/*
 * Room table row for one notification, keyed by _id, with a read flag and its actor and action.
 */
package com.syvavia.checkin.repository.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.syvavia.checkin.entity.CheckIOActor

/**
 * The timestamp property is stored under the column createdAtTimestamp instead of its own name.
 */
@Entity
data class CheckIONotification(
    @PrimaryKey
    var _id: String = "no_id",
    var actor: CheckIOActor = CheckIOActor(),
    @ColumnInfo(name = "createdAtTimestamp")
    var timestamp: String = "",
    var isRead: Boolean = false,
    var action: String = ""
)
