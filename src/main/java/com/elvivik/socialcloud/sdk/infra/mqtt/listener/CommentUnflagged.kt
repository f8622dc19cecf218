/*
 * Binds "comment.unflagged" to CommentEventListener, skipping comments not stored locally.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class CommentUnflagged : CommentEventListener() {
    override fun getEventName() = "comment.unflagged"
}
