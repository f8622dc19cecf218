/*
 * Binds "community.joined" to CommunityEventListener, skipping communities not stored locally.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

internal class CommunityJoined : CommunityEventListener() {
    override fun getEventName() = "community.joined"
}
