/*
 * Names the "user.flagCleared" event for UserEventListener's shared handling.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class UserFlagCleared : UserEventListener() {
    override fun getEventName() = "user.flagCleared"
}
