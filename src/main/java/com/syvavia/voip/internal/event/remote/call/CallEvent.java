package com.syvavia.voip.internal.event.remote.call;

import com.syvavia.voip.internal.event.remote.call.consumer.CallConsumer;
import com.syvavia.voip.internal.event.remote.call.consumer.CallEndedConsumer;
import com.syvavia.voip.internal.event.remote.call.consumer.CallReceivedConsumer;
import com.syvavia.voip.internal.event.remote.call.consumer.CallRejectedConsumer;
import com.syvavia.voip.internal.event.remote.call.consumer.CallStartedConsumer;

/**
 * The server's call events, by the socket event name they arrive under, each with the consumer
 * that applies it to the stored call.
 */
public enum CallEvent {

    CALL_RECEIVED("EKO_VOIP.INCOMING_CALL", new CallReceivedConsumer()),
    CALL_STARTED("EKO_VOIP.CALL_STARTED", new CallStartedConsumer()),
    CALL_REJECTED("EKO_VOIP.CALL_REJECTED", new CallRejectedConsumer()),
    CALL_ENDED("EKO_VOIP.CALL_ENDED", new CallEndedConsumer());

    private final String key;
    private final CallConsumer consumer;

    CallEvent(String key, CallConsumer consumer) {
        this.key = key;
        this.consumer = consumer;
    }

    public String getKey() {
        return key;
    }

    public CallConsumer getConsumer() {
        return consumer;
    }
}
