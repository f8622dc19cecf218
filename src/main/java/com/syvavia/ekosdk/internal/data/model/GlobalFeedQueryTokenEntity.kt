/*
 * Room entity for the global feed token table, adding an isDeleted column.
 */
package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity

@Entity(tableName = GLOBAL_FEED_QUERY_TOKEN_TABLE_NAME)
class GlobalFeedQueryTokenEntity(
    var isDeleted: Boolean = false
) : EkoQueryToken()
