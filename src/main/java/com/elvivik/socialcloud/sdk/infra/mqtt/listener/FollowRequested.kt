/*
 * Binds "follow.requested" to FollowEventListener, which processes every such event.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class FollowRequested : FollowEventListener() {
    override fun getEventName() = "follow.requested"
}
