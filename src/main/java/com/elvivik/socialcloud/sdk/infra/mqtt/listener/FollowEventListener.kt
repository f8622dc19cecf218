package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.syvavia.ekosdk.internal.api.dto.EkoFollowListDto
import com.syvavia.ekosdk.internal.api.mapper.EkoFollowListMapper

/**
 * Follow events change the follow rows of the current user, so every one is stored.
 */
abstract class FollowEventListener : MqttEventListener<EkoFollowListDto>() {
    override fun getType() = EkoFollowListDto::class

    override fun processEvent(dto: EkoFollowListDto) {
        EkoFollowListMapper.MAPPER.map(dto)
    }

    override fun shouldProcessEvent(dto: EkoFollowListDto): Boolean = true
}
