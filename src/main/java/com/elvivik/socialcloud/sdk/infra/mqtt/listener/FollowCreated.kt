/*
 * Binds "follow.created" to FollowEventListener, which processes every such event.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class FollowCreated : FollowEventListener() {
    override fun getEventName() = "follow.created"
}
