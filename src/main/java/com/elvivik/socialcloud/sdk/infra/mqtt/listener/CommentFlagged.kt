/*
 * Binds "comment.flagged" to CommentEventListener, so only locally stored comments are handled.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class CommentFlagged : CommentEventListener() {
    override fun getEventName() = "comment.flagged"
}
