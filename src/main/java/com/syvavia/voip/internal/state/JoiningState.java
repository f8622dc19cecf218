package com.syvavia.voip.internal.state;

import com.google.common.base.Objects;

/**
 * This device enters the media channel: after creating the call (then it rings the others), or to
 * answer or join a call (then it joins the call on the server once in the channel).
 */
public class JoiningState extends BaseCallState {

    JoiningState(String key) {
        super(key);
    }

    private boolean is(CallState callState) {
        return Objects.equal(this, callState.getState());
    }

    @Override
    public BaseCallState onLocalUserJoined() {
        if (is(CallState.JOINING_CHANNEL)) {
            return CallState.OUTGOING.getState();
        } else if (is(CallState.JOINING_CHANNEL_THEN_JOINING)) {
            return CallState.JOINING.getState();
        }
        return this;
    }

    @Override
    public BaseCallState onJoined() {
        return is(CallState.JOINING) ? CallState.ONGOING.getState() : this;
    }

    @Override
    public BaseCallState onCallRejected() {
        return is(CallState.JOINING_CHANNEL) ? CallState.LEAVING_CHANNEL_AND_LEAVING.getState() : this;
    }

    @Override
    public BaseCallState onEndCall() {
        return CallState.LEAVING_CHANNEL_AND_LEAVING.getState();
    }

    @Override
    public BaseCallState onCallEnded() {
        return CallState.LEAVING_CHANNEL_AND_LEAVING.getState();
    }

    @Override
    public BaseCallState onLocalUserBusy() {
        return CallState.LEAVING_CHANNEL_AND_LEAVING.getState();
    }

    @Override
    public BaseCallState onLocalUserLeft() {
        return CallState.LEAVING.getState();
    }
}
