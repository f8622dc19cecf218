/*
 * Shared, module-internal handling for community events: shouldProcessEvent answers whether the
 * event's community is already held locally, and processEvent passes the DTO to
 * EkoCommunityListMapper.MAPPER.map.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.syvavia.ekosdk.internal.api.dto.CommunityListQueryDto
import com.syvavia.ekosdk.internal.api.mapper.EkoCommunityListMapper
import com.syvavia.ekosdk.internal.repository.community.CommunityRepository

internal abstract class CommunityEventListener : MqttEventListener<CommunityListQueryDto>() {
    override fun getType() = CommunityListQueryDto::class

    override fun processEvent(dto: CommunityListQueryDto) {
        EkoCommunityListMapper.MAPPER.map(dto)
    }

    // Only handle events for communities that are already stored locally
    override fun shouldProcessEvent(dto: CommunityListQueryDto): Boolean {
        // The communities list is non-null here; only its first entry is checked, and an empty
        // list or a null id gives false.
        return dto.communities.firstOrNull()?.communityId?.let { CommunityRepository().hasInLocal(it) } ?: false
    }
}
