package com.elvivik.socialcloud.sdk.core.events

/**
 * The subscription to the real-time events of a topic.
 */
class AmityTopicSubscription(topic: AmityTopic)
