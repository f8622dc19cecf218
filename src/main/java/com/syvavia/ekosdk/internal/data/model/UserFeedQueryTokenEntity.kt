/*
 * Room entity for user feed tokens, storing isDeleted as a String and adding sortBy.
 */
package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity

@Entity(tableName = USER_FEED_QUERY_TOKEN_TABLE_NAME)
class UserFeedQueryTokenEntity(
    var userId: String = "",
    var sortBy: String = "",
    var isDeleted: String = "",
    var postTypes: String = ""
) : EkoQueryToken()
