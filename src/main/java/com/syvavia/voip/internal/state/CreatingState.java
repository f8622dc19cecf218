/*
 * Moves a call waiting for the server to create it: the server's confirmation leads to entering
 * the media channel, and a failed creation, an end, a rejection or the local user being busy each
 * go straight to teardown.
 */
package com.syvavia.voip.internal.state;

/**
 * This device asked the server to create the call and waits for the answer.
 */
public class CreatingState extends BaseCallState {

    CreatingState(String key) {
        super(key);
    }

    @Override
    public BaseCallState onCreated() {
        return CallState.JOINING_CHANNEL.getState();
    }

    @Override
    public BaseCallState onCreateFailed() {
        // Teardown here skips leaving the channel, which is entered only after creation succeeds.
        return CallState.TERMINATING.getState();
    }

    @Override
    public BaseCallState onEndCall() {
        return CallState.TERMINATING.getState();
    }

    @Override
    public BaseCallState onCallEnded() {
        return CallState.TERMINATING.getState();
    }

    @Override
    public BaseCallState onCallRejected() {
        return CallState.TERMINATING.getState();
    }

    @Override
    public BaseCallState onLocalUserBusy() {
        return CallState.TERMINATING.getState();
    }
}
