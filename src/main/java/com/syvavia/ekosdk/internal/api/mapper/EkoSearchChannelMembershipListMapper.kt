/*
 * Persists the memberships, users and files of a channel membership search response, in that
 * order; it returns Unit because all its work is done through the persisters.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.syvavia.ekosdk.internal.api.dto.EkoSearchChannelMembershipListDto

class EkoSearchChannelMembershipListMapper : EkoObjectMapper<EkoSearchChannelMembershipListDto, Unit> {
    override fun map(dto: EkoSearchChannelMembershipListDto) {
        EkoChannelMembershipListPersister.persist(dto.channelMembershipDtoList)
        EkoUserListPersister.persist(dto.users)
        EkoFileListPersister.persist(dto.files)
    }
}
