package com.syvavia.ekosdk.internal.data.model

import co.elvivik.rxremotemediator.AmityQueryToken

/**
 * A page of a community's posts; the filter map holds the same keys as the community post paging
 * query (targetType is always "community").
 */
class CommunityFeedQueryToken(
    communityId: String,
    isDeleted: Boolean,
    feedType: String,
    postTypes: String,
    nextPageToken: String?,
    prevPageToken: String?,
    postIds: List<String>
) : AmityQueryToken(
    mapOf(
        "targetId" to communityId,
        "targetType" to "community",
        "isDeleted" to isDeleted,
        "feedType" to feedType,
        "postTypes" to postTypes
    ),
    postIds,
    nextPageToken,
    prevPageToken
)
