package com.elvivik.socialcloud.sdk.core.events.post

/**
 * The real-time events of a post that a subscription follows.
 */
enum class AmityPostEvents(val topicName: String) {
    POST("post")
}
