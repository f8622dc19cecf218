/*
 * Persists the users and then the polls of a poll query response; the Void? result is always null.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.syvavia.ekosdk.internal.api.dto.EkoPollQueryDto

object EkoPollAndUserMapper : EkoObjectMapper<EkoPollQueryDto, Void?> {
    override fun map(dto: EkoPollQueryDto): Void? {
        EkoUserListPersister.persist(dto.users)
        EkoPollPersister.persist(dto.polls)
        return null
    }
}
