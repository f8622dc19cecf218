package com.syvavia.voip.internal.state;

/**
 * Another user calls this device; it rings until the user answers or declines, or the caller
 * gives up.
 */
public class IncomingState extends BaseCallState {

    IncomingState(String key) {
        super(key);
    }

    @Override
    public BaseCallState onAcceptCall() {
        return CallState.JOINING_CHANNEL_THEN_JOINING.getState();
    }

    @Override
    public BaseCallState onRejectCall() {
        return CallState.REJECTING.getState();
    }

    @Override
    public BaseCallState onEndCall() {
        return CallState.REJECTING.getState();
    }

    @Override
    public BaseCallState onLocalUserBusy() {
        return CallState.REJECTING.getState();
    }

    @Override
    public BaseCallState onCallEnded() {
        return CallState.TERMINATING.getState();
    }

    @Override
    public BaseCallState onCallRejected() {
        return CallState.TERMINATING.getState();
    }
}
