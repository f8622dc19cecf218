/*
 * Room table that records visited items by _id alone, through CheckIOUniqueEntity.
 */
package com.syvavia.checkin.repository.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CheckIOVisited(
        @PrimaryKey
        override var _id: String = "no_id",
) : CheckIOUniqueEntity
