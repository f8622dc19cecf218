/*
 * Room entity for the following_query_token table, built on AmityQueryToken, which receives the
 * cursors, the ids and a params map. userId and filter are copied into that map once, at
 * construction, so reassigning either one later leaves params unchanged.
 */
package com.syvavia.ekosdk.internal.data.model

import android.annotation.SuppressLint
import androidx.room.Entity
import co.elvivik.rxremotemediator.AmityQueryToken
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter

@SuppressLint("ParcelCreator")
@Entity(tableName = "following_query_token")
class EkoFollowingQueryToken (
    var userId: String = "",
    var filter: AmityFollowStatusFilter = AmityFollowStatusFilter.ACCEPTED,
    next: String? = null,
    previous: String? = null,
    ids: List<String> = emptyList()
) : AmityQueryToken(
    params = mapOf(
        "userId" to userId,
        "filter" to filter
    ),
    ids = ids,
    next = next,
    previous = previous
)
