package com.elvivik.socialcloud.sdk.core.events.comment

/**
 * The real-time events of a comment that a subscription follows.
 */
enum class AmityCommentEvents(val topicName: String) {
    COMMENT("comment")
}
