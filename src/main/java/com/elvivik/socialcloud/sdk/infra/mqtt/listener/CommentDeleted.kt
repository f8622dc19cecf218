/*
 * Binds the "comment.deleted" event to CommentEventListener's local-only handling.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class CommentDeleted : CommentEventListener() {
    override fun getEventName() = "comment.deleted"
}
