package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipFilter

/**
 * A channel membership query's filter as its api key in one column.
 */
class EkoChannelMembershipQueryFilterTypeConverter {
    @TypeConverter
    fun apiKeyToFilter(apiKey: String?): AmityChannelMembershipFilter = AmityChannelMembershipFilter.fromApiKey(apiKey)

    @TypeConverter
    fun filterToApiKey(filter: AmityChannelMembershipFilter): String = filter.apiKey
}
