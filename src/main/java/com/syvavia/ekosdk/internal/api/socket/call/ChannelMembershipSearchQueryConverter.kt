/*
 * Decodes a socket response into a channel membership search DTO and runs the search mapper over
 * it so its memberships, users and files are persisted. It then returns that same DTO to the
 * caller.
 */
package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoSearchChannelMembershipListDto
import com.syvavia.ekosdk.internal.api.mapper.EkoSearchChannelMembershipListMapper

class ChannelMembershipSearchQueryConverter : ResponseConverter<EkoSearchChannelMembershipListDto> {

    override fun convert(response: SocketResponse): EkoSearchChannelMembershipListDto? {
        val dto = response.getData(EkoSearchChannelMembershipListDto::class.java)
        EkoSearchChannelMembershipListMapper().map(dto)
        return dto
    }

}
