package com.elvivik.socialcloud.sdk.core.events

import com.elvivik.socialcloud.sdk.infra.mqtt.AmityMqtt
import io.reactivex.Completable

/**
 * Starts and stops listening to the real-time events of a topic.
 */
class AmityTopicSubscription(private val topic: AmityTopic) {

    fun subscribeTopic(): Completable = AmityMqtt.subscribe(topic)

    fun unsubscribeTopic(): Completable = AmityMqtt.unsubscribe(topic)
}
