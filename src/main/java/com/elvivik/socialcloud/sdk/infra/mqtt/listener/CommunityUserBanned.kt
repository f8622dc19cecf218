/*
 * Binds "community.userBanned" to CommunityEventListener, skipping communities not stored locally.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

internal class CommunityUserBanned : CommunityEventListener() {
    override fun getEventName() = "community.userBanned"
}
