/*
 * Binds "community.updated" to CommunityEventListener, skipping communities not stored locally.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

internal class CommunityUpdated : CommunityEventListener() {
    override fun getEventName() = "community.updated"
}
