package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.syvavia.ekosdk.internal.api.dto.EkoCommentAndUserListDto

class CommentCreated : CommentEventListener() {
    override fun getEventName() = "comment.created"

    /**
     * Always true: a new comment is not stored locally yet.
     */
    override fun shouldProcessEvent(dto: EkoCommentAndUserListDto) = true
}
