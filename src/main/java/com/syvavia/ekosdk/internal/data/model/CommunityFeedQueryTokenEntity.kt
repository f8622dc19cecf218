package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity

/**
 * A stored page of a community's feed, keyed by the community, order, feed type, deletion filter
 * and post types (isDeleted held as text, as in UserFeedQueryTokenEntity).
 */
@Entity(tableName = "community_feed_query_token", primaryKeys = ["communityId", "sortBy", "feedType", "isDeleted", "postTypes", "pageNumber"])
class CommunityFeedQueryTokenEntity(
    var communityId: String = "",
    var sortBy: String = "",
    var feedType: String = "",
    var isDeleted: String = "",
    var postTypes: String = ""
) : EkoQueryToken()
