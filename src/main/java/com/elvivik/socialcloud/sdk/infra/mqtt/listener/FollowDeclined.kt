/*
 * Binds "follow.requestDeclined" to FollowEventListener, which processes every such event.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class FollowDeclined : FollowEventListener() {
    override fun getEventName() = "follow.requestDeclined"
}
