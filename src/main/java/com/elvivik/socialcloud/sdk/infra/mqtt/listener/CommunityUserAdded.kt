/*
 * Binds "community.userAdded" to CommunityEventListener, skipping communities not stored locally.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

internal class CommunityUserAdded : CommunityEventListener() {
    override fun getEventName() = "community.userAdded"
}
