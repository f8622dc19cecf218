/*
 * Binds "comment.removeReaction" to CommentEventListener's handling of locally stored comments.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class CommentReactionRemoved : CommentEventListener() {
    override fun getEventName() = "comment.removeReaction"
}
