package com.syvavia.ekosdk.internal.api.event;

/**
 * All handling is inherited from MessageListener; only the event name differs.
 */
public class MessageDidDeleteListener extends MessageListener {

    @Override
    public String getEvent() {
        return "v3.message.didDelete";
    }
}
