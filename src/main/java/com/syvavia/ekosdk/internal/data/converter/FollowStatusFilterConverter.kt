package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter

/**
 * A follow query's status filter as its api key in one column.
 */
class FollowStatusFilterConverter {
    @TypeConverter
    fun stringToAmityFollowStatusQuery(apiKey: String?): AmityFollowStatusFilter = AmityFollowStatusFilter.fromApiKey(apiKey)

    @TypeConverter
    fun amityFollowStatusQueryToString(filter: AmityFollowStatusFilter): String = filter.apiKey
}
