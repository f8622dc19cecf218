/*
 * Names the "user.unflagged" event for UserEventListener's shared handling.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class UserUnflagged : UserEventListener() {
    override fun getEventName() = "user.unflagged"
}
