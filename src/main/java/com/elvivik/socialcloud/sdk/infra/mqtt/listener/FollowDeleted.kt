/*
 * Binds "follow.deleted" to FollowEventListener, which processes every such event.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class FollowDeleted : FollowEventListener() {
    override fun getEventName() = "follow.deleted"
}
