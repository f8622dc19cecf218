/*
 * Names the "post.approved" event for PostEventListener's shared handling.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class PostApproved : PostEventListener() {
    override fun getEventName() = "post.approved"
}
