/*
 * Binds "community.left" to CommunityEventListener, skipping communities not stored locally.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

internal class CommunityLeft : CommunityEventListener() {
    override fun getEventName() = "community.left"
}
