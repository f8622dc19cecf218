/*
 * Handles "post.addReaction" events for locally stored posts. It first passes the reactor's
 * reaction name for that post to ReactionRepository.addMyReaction, then runs the shared post
 * mapping.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.repository.ReactionRepository

class PostReactionAdded : PostEventListener() {
    override fun getEventName() = "post.addReaction"

    override fun processEvent(dto: EkoPostQueryDto) {
        updateMyReactions(dto)
        super.processEvent(dto)
    }

    private fun updateMyReactions(dto: EkoPostQueryDto) {
        // A missing post id falls back to empty, so the reaction update is skipped.
        val postId = dto.posts?.first()?.postId ?: ""

        dto.reactor?.let {
            if (postId.isNotEmpty()) {
                ReactionRepository().addMyReaction(ReactionReferenceType.POST, postId, it.reactionName);
            }
        }

    }

    override fun shouldProcessEvent(dto: EkoPostQueryDto) = super.shouldProcessEvent(dto)

}
