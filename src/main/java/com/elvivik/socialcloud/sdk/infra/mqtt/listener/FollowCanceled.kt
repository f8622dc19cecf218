/*
 * Binds "follow.requestCanceled" to FollowEventListener, which processes every such event.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class FollowCanceled : FollowEventListener() {
    override fun getEventName() = "follow.requestCanceled"
}
