/*
 * Global feed v5 query token: isDeleted enters the filter map once, at construction, so
 * reassigning it later leaves the map unchanged.
 */
package com.syvavia.ekosdk.internal.data.model

import co.elvivik.rxremotemediator.AmityQueryToken

class GlobalFeedV5QueryToken(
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
