/*
 * Shared handling for comment events: shouldProcessEvent answers whether the event's comment is
 * already held locally, and processEvent passes the DTO to EkoCommentAndUserMapper.MAPPER.map.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.syvavia.ekosdk.internal.api.dto.EkoCommentAndUserListDto
import com.syvavia.ekosdk.internal.api.mapper.EkoCommentAndUserMapper
import com.syvavia.ekosdk.internal.repository.comment.CommentRepository

abstract class CommentEventListener : MqttEventListener<EkoCommentAndUserListDto>() {
    override fun getType() = EkoCommentAndUserListDto::class

    override fun processEvent(dto: EkoCommentAndUserListDto) {
        EkoCommentAndUserMapper.MAPPER.map(dto)
    }

    // Only handle events for comments that are already stored locally
    override fun shouldProcessEvent(dto: EkoCommentAndUserListDto): Boolean {
        // Only the first comment's id is checked; a null list, an empty list or a null id all give
        // false.
        return dto.comments?.firstOrNull()?.commentId?.let { CommentRepository().hasInLocal(it) } ?: false
    }
}
