/*
 * Names the "post.updated" event for PostEventListener's shared handling.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class PostUpdated : PostEventListener() {
    override fun getEventName() = "post.updated"
}
