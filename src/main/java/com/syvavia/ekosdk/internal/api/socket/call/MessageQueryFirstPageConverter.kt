package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoMessageAndUserListDto
import com.syvavia.ekosdk.internal.api.mapper.EkoMessageAndUserMapper
import com.syvavia.ekosdk.internal.data.UserDatabase

/**
 * Stores the first page of a channel's messages in place of the channel's stored ones, with their
 * users and files, and returns the page.
 */
internal class MessageQueryFirstPageConverter(private val channelId: String) : ResponseConverter<EkoMessageAndUserListDto> {
    override fun convert(response: SocketResponse): EkoMessageAndUserListDto {
        val dto = response.getData(EkoMessageAndUserListDto::class.java)
        val database = UserDatabase.get()
        database.runInTransaction {
            database.messageDao().deleteAllFromChannel(channelId)
            EkoMessageAndUserMapper.MAPPER.map(dto)
        }
        return dto
    }
}
