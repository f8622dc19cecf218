/*
 * Names the "post.unflagged" event for PostEventListener's shared handling.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class PostUnflagged : PostEventListener() {
    override fun getEventName() = "post.unflagged"
}
