/*
 * Names the "post.flagged" event for PostEventListener's shared handling.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class PostFlagged : PostEventListener() {
    override fun getEventName() = "post.flagged"
}
