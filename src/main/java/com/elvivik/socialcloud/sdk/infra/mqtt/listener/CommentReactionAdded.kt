/*
 * Binds "comment.addReaction" to CommentEventListener's handling of locally stored comments.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class CommentReactionAdded : CommentEventListener() {
    override fun getEventName() = "comment.addReaction"
}
