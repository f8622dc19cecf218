/*
 * Decodes chat settings from a socket response, passes them to the chat settings mapper, then
 * returns the same decoded DTO so the caller sees exactly what was mapped.
 */
package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.ChatSettingsDto
import com.syvavia.ekosdk.internal.api.mapper.EkoChatSettingsMapper

internal class ChatSettingsConverter : ResponseConverter<ChatSettingsDto> {
    override fun convert(response: SocketResponse): ChatSettingsDto {
        val eko = response.getData(ChatSettingsDto::class.java)
        EkoChatSettingsMapper.MAPPER.map(eko)
        return eko
    }
}
