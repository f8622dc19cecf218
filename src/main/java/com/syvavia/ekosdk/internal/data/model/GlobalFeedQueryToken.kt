/*
 * Global feed query token: a filter map holding only isDeleted is passed to the superclass with
 * ids and both page tokens.
 */
package com.syvavia.ekosdk.internal.data.model

import co.elvivik.rxremotemediator.AmityQueryToken

class GlobalFeedQueryToken(
    var isDeleted: Boolean = false,
    nextPageToken : String? = null,
    previousPageToken : String? = null,
    ids : List<String> = emptyList(),
) : AmityQueryToken(
    mapOf("isDeleted" to isDeleted),
    ids,
    nextPageToken,
    previousPageToken,
){
    constructor() : this(isDeleted = false)
}
