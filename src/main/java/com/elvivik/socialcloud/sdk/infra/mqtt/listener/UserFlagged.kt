/*
 * Names the "user.flagged" event for UserEventListener's shared handling.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class UserFlagged : UserEventListener() {
    override fun getEventName() = "user.flagged"
}
