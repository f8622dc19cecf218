/*
 * Moves a call in progress: a remote user joining returns it to the plain ongoing state, and all
 * members leaving makes it idle. An end, a remote end or the local user being busy lead to leaving
 * both channel and call, and the local user leaving the channel leads to leaving only the call.
 */
package com.syvavia.voip.internal.state;

import com.google.common.base.Objects;

/**
 * The call is on: with others in it, alone while all others are offline, or idle once all others
 * have left.
 */
public class OngoingState extends BaseCallState {

    OngoingState(String key) {
        super(key);
    }

    @Override
    public BaseCallState onRemoteUserJoined() {
        return CallState.ONGOING.getState();
    }

    @Override
    public BaseCallState onAllMembersOffline() {
        // Only the ONGOING instance becomes alone; any other state this class backs is returned
        // unchanged.
        return Objects.equal(this, CallState.ONGOING.getState()) ? CallState.ONGOING_ALONE.getState() : this;
    }

    @Override
    public BaseCallState onAllMembersLeft() {
        return CallState.ONGOING_IDLE.getState();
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
