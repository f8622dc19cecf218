/*
 * User feed query token: the filter map fixes targetType to "user", carries userId as targetId and
 * adds isDeleted and postTypes, all read once at construction. The no-arg constructor gives an
 * empty userId and postTypes.
 */
package com.syvavia.ekosdk.internal.data.model

import co.elvivik.rxremotemediator.AmityQueryToken

class UserFeedQueryToken(
    var userId: String = "",
    var isDeleted: Boolean = false,
    var postTypes: String = "",
    nextPageToken: String? = null,
    previousPageToken: String? = null,
    ids: List<String> = emptyList(),
) : AmityQueryToken(
    mapOf(
        "targetId" to userId,
        "targetType" to "user",
        "isDeleted" to isDeleted,
        "postTypes" to postTypes
    ),
    ids,
    nextPageToken,
    previousPageToken,
) {
    constructor() : this(
        userId = "",
        isDeleted = false,
        postTypes = ""
    )
}
