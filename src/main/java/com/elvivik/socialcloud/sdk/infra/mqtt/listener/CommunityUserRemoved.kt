/*
 * Binds "community.userRemoved" to CommunityEventListener, skipping communities not stored
 * locally.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

internal class CommunityUserRemoved : CommunityEventListener() {
    override fun getEventName() = "community.userRemoved"
}
