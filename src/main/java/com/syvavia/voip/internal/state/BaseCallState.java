package com.syvavia.voip.internal.state;

import com.google.common.base.Objects;

/**
 * One state of a call, stored by its key. Each event that may move a call asks its current state
 * for the next one; a state that does not react to an event returns itself, so the stored call is
 * left as it is.
 */
public abstract class BaseCallState {

    private final String key;

    BaseCallState(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    // server events

    public BaseCallState onCallStarted() {
        return this;
    }

    public BaseCallState onCallEnded() {
        return this;
    }

    public BaseCallState onCallRejected() {
        return this;
    }

    // media engine events

    public BaseCallState onLocalUserJoined() {
        return this;
    }

    public BaseCallState onLocalUserLeft() {
        return this;
    }

    public BaseCallState onLocalUserOffline() {
        return this;
    }

    public BaseCallState onRemoteUserJoined() {
        return this;
    }

    public BaseCallState onRemoteUserLeft() {
        return this;
    }

    public BaseCallState onRemoteUserOffline() {
        return this;
    }

    // events this app raises itself

    public BaseCallState onCreated() {
        return this;
    }

    public BaseCallState onCreateFailed() {
        return this;
    }

    public BaseCallState onJoined() {
        return this;
    }

    public BaseCallState onAcceptCall() {
        return this;
    }

    public BaseCallState onRejectCall() {
        return this;
    }

    public BaseCallState onEndCall() {
        return this;
    }

    public BaseCallState onLocalUserBusy() {
        return this;
    }

    public BaseCallState onAllMembersLeft() {
        return this;
    }

    public BaseCallState onAllMembersOffline() {
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof BaseCallState && Objects.equal(key, ((BaseCallState) obj).key);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key);
    }

    @Override
    public String toString() {
        return key;
    }
}
