/*
 * Names the "post.declined" event for PostEventListener's shared handling.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class PostDeclined : PostEventListener() {
    override fun getEventName() = "post.declined"
}
