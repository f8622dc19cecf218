package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.EkoChannelEntity
import com.syvavia.ekosdk.internal.api.dto.OldEkoChannelAndChannelMembershipDto
import com.syvavia.ekosdk.internal.data.UserDatabase

/**
 * Stores the one channel and membership of an older-style reply, and returns the stored channel.
 */
internal class OldChannelAndMemberSingleConverter : ResponseConverter<EkoChannelEntity> {
    override fun convert(response: SocketResponse): EkoChannelEntity {
        val dto = response.getData(OldEkoChannelAndChannelMembershipDto::class.java)
        val channelDao = UserDatabase.get().channelDao()
        channelDao.insertDto(listOf(dto))
        return channelDao.getByIdNow(dto.channelDto.channelId)
    }
}
