/*
 * Room entity whose table name comes from the constant below. userId must be assigned before it is
 * read, while filter defaults to ACCEPTED.
 */
package com.syvavia.ekosdk.internal.data.model

import android.annotation.SuppressLint
import androidx.room.Entity
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter

internal const val FOLLOWER_QUERY_TOKEN_TABLE_NAME = "follower_query_token"

@SuppressLint("ParcelCreator")
@Entity(tableName = FOLLOWER_QUERY_TOKEN_TABLE_NAME)
internal class FollowerQueryToken : EkoQueryToken() {
    lateinit var userId: String
    var filter: AmityFollowStatusFilter = AmityFollowStatusFilter.ACCEPTED
}
