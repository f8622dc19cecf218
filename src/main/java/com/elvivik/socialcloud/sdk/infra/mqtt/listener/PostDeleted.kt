/*
 * Names the "post.deleted" event for PostEventListener's shared handling.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class PostDeleted : PostEventListener() {
    override fun getEventName() = "post.deleted"
}
