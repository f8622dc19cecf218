/*
 * Handles "post.created" events and accepts every one, overriding the parent's local-store check.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto

class PostCreated : PostEventListener() {
    override fun getEventName() = "post.created"

    override fun shouldProcessEvent(dto: EkoPostQueryDto) = true
}
