/*
 * Binds "community.deleted" to CommunityEventListener, skipping communities not stored locally.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

internal class CommunityDeleted : CommunityEventListener() {
    override fun getEventName() = "community.deleted"
}
