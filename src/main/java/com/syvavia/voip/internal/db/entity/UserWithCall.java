/*
 * A User joined with its Call row, which lets `isCallActive` check the call's state. The linked
 * Call is also added to equality and hashing.
 */
package com.syvavia.voip.internal.db.entity;

import com.syvavia.voip.internal.state.JoiningState;
import com.syvavia.voip.internal.state.OngoingState;
import com.google.common.base.Objects;

import org.joda.time.DateTime;

public class UserWithCall extends User {

    private Call call;

    public UserWithCall(int participantId, String userId, String callId,
                        boolean remote, DateTime joinTime) {
        super(participantId, userId, callId, remote, joinTime);
    }

    public Call getCall() {
        return call;
    }

    public void setCall(Call call) {
        this.call = call;
    }

    @Override
    public boolean isCallActive() {
        // True only when a call is linked and its state is a JoiningState or an OngoingState. A
        // null state fails both `instanceof` checks, so it gives false.
        return call != null
                && (call.getState() instanceof JoiningState
                || call.getState() instanceof OngoingState);
    }

    @Override
    public boolean equals(Object obj) {
        // `super.equals` has already checked null and the exact class, so this cast cannot fail.
        return super.equals(obj)
                && Objects.equal(call, ((UserWithCall) obj).call);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), call);
    }
}
