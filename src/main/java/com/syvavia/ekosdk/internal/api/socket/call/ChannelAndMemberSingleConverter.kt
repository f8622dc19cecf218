package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.EkoChannelEntity
import com.syvavia.ekosdk.internal.api.dto.EkoChannelAndChannelMembershipListDto
import com.syvavia.ekosdk.internal.api.mapper.EkoChannelListMapper
import com.syvavia.ekosdk.internal.data.UserDatabase

/**
 * Stores the channel of a reply with the current user's membership, users and files, and returns
 * the stored channel.
 */
internal class ChannelAndMemberSingleConverter : ResponseConverter<EkoChannelEntity> {
    override fun convert(response: SocketResponse): EkoChannelEntity {
        val dto = response.getData(EkoChannelAndChannelMembershipListDto::class.java)
        EkoChannelListMapper.MAPPER.map(dto)
        return UserDatabase.get().channelDao().getByIdNow(dto.channelDtoList.first().channelId)
    }
}
