/*
 * Binds "comment.updated" to CommentEventListener, skipping comments not stored locally.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class CommentUpdated : CommentEventListener() {
    override fun getEventName() = "comment.updated"
}
