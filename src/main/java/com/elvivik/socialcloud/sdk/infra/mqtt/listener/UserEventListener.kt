/*
 * Shared handling for user events: payloads decode to EkoUserListDto and go to EkoUserListMapper.
 * By default this happens only when the first listed user's id is already held locally by
 * UserRepository.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.syvavia.ekosdk.internal.api.dto.EkoUserListDto
import com.syvavia.ekosdk.internal.api.mapper.EkoUserListMapper
import com.syvavia.ekosdk.internal.repository.user.UserRepository

abstract class UserEventListener : MqttEventListener<EkoUserListDto>() {
    override fun getType() = EkoUserListDto::class

    override fun processEvent(dto: EkoUserListDto) {
        EkoUserListMapper.MAPPER.map(dto)
    }

    // Only handle events for users that are already stored locally
    override fun shouldProcessEvent(dto: EkoUserListDto): Boolean {
        return dto.users?.first()?.userId?.let { UserRepository().hasInLocal(it) } ?: false
    }

}
