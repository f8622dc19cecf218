package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelFilter

/**
 * A channel query's filter as its api key in one column.
 */
class EkoChannelQueryFilterTypeConverter {
    @TypeConverter
    fun apiKeyToFilter(apiKey: String?): AmityChannelFilter = AmityChannelFilter.fromApiKey(apiKey)

    @TypeConverter
    fun filterToApiKey(filter: AmityChannelFilter): String = filter.apiKey
}
