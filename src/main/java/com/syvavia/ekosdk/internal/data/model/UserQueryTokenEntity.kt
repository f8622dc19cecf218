/*
 * Room entity for user query tokens; reading keyword or sortBy before they are assigned throws.
 */
package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity

@Entity(tableName = USER_QUERY_TOKEN_TABLE_NAME)
class UserQueryTokenEntity : EkoQueryToken() {
    lateinit var keyword : String
    lateinit var sortBy: String
}
