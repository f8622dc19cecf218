package com.elvivik.socialcloud.sdk.core.events.user

/**
 * The real-time events of a user that a subscription follows.
 */
enum class AmityUserEvents(val topicName: String) {
    USER("user")
}
