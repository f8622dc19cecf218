/*
 * Names the "user.updated" event for UserEventListener's shared handling.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class UserUpdated : UserEventListener() {
    override fun getEventName() = "user.updated"
}
