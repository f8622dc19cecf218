/*
 * Binds "community.userUnbanned" to CommunityEventListener, skipping communities not stored
 * locally.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

internal class CommunityUserUnbanned : CommunityEventListener() {
    override fun getEventName() = "community.userUnbanned"
}
