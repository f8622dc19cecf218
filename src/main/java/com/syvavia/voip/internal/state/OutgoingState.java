/*
 * Moves a call this device is ringing from inside the channel: a remote user joining or the server
 * reporting the start makes it ongoing, and a rejection, an end or local busy lead to leaving both
 * channel and call.
 */
package com.syvavia.voip.internal.state;

/**
 * This device is in the channel and rings the others until one of them joins.
 */
public class OutgoingState extends BaseCallState {

    OutgoingState(String key) {
        super(key);
    }

    @Override
    public BaseCallState onRemoteUserJoined() {
        return CallState.ONGOING.getState();
    }

    @Override
    public BaseCallState onCallStarted() {
        return CallState.ONGOING.getState();
    }

    @Override
    public BaseCallState onCallRejected() {
        return CallState.LEAVING_CHANNEL_AND_LEAVING.getState();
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
        // The local user is already out of the channel, so only the call itself remains to be
        // left.
        return CallState.LEAVING.getState();
    }
}
