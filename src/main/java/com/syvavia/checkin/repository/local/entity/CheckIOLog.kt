/*
 * Defines one logged action as a row in a Room table, keyed by the _id that CheckIOUniqueEntity
 * requires.
 */
package com.syvavia.checkin.repository.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The createdAt property is stored in the date column, and location, selectLocation and sessionId
 * may be null.
 */
@Entity
data class CheckIOLog(
        @PrimaryKey
        override var _id: String = "",
        var updatedAt: String = "",
        @ColumnInfo(name = "date")
        var createdAt: String = "",
        var userId: String = "",
        var networkId: String = "",

        var location: CheckIOLocation? = null,

        var selectLocation: CheckIOSelectedLocation? = null,

        var description: String = "",
        var action: String = "",
        val deviceId: String = "",
        val sessionId: String? = "",
        val remark: String = ""
) : CheckIOUniqueEntity
