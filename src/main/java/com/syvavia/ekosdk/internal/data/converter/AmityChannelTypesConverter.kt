/*
 * Converts a list of channel types to a stored string and back by passing each type's apiKey
 * through StringListConverter; a null parsed list gives an empty list.
 */
package com.syvavia.ekosdk.internal.data.converter

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel

internal class AmityChannelTypesConverter {
    fun jsonToType(json: String): List<AmityChannel.Type> {
        return StringListConverter().stringToStringList(json)?.map { AmityChannel.Type.enumOf(it) }.orEmpty()
    }
    
    fun typeToJson(types: List<AmityChannel.Type>): String {
        return StringListConverter().stringListToString(types.map { it.apiKey })
    }
}
