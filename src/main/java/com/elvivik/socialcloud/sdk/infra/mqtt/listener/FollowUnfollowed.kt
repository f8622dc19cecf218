/*
 * Gives the follow listener behaviour inherited from FollowEventListener the event name
 * "follow.unfollowed".
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class FollowUnfollowed : FollowEventListener() {
    override fun getEventName() = "follow.unfollowed"
}
