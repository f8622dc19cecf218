/*
 * Binds "follow.accepted" to FollowEventListener, which processes every such event.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class FollowAccepted : FollowEventListener() {
    override fun getEventName() = "follow.accepted"
}
