/*
 * Shared handling for post events: payloads decode to EkoPostQueryDto and are passed to
 * EkoPostAndUserMapper. By default this happens only when the first post's id is already known
 * locally to PostRepository.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.api.mapper.EkoPostAndUserMapper
import com.syvavia.ekosdk.internal.repository.post.PostRepository

abstract class PostEventListener : MqttEventListener<EkoPostQueryDto>() {
    override fun getType() = EkoPostQueryDto::class

    override fun processEvent(dto: EkoPostQueryDto) {
        EkoPostAndUserMapper.MAPPER.map(dto)
    }

    // Only handle events for posts that are already stored locally
    override fun shouldProcessEvent(dto: EkoPostQueryDto): Boolean {
        // A null post list or null postId yields false, so the event is dropped.
        return dto.posts?.first()?.postId?.let { PostRepository().hasInLocal(it) } ?: false
    }

}
