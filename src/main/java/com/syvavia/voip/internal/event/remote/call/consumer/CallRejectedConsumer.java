/*
 * Handles a remote call-rejected event. It needs a stored call whose onCallRejected result differs
 * from its current state, ignores the voip id, and writes that state through the call DAO.
 */
package com.syvavia.voip.internal.event.remote.call.consumer;

import com.syvavia.voip.internal.db.VoipDatabase;
import com.syvavia.voip.internal.state.BaseCallState;
import com.google.gson.JsonObject;

public class CallRejectedConsumer extends CallConsumer {

    @Override
    boolean callRequired() {
        return true;
    }

    @Override
    boolean stateRequired() {
        return true;
    }

    @Override
    boolean voipIdRequired() {
        return false;
    }

    @Override
    BaseCallState nextState() {
        return call.getState().onCallRejected();
    }

    @Override
    public void accept(String userId, JsonObject object) {
        // nextState is computed again here from the same call that passed the filter in the base
        // accept.
        VoipDatabase.get().getCallDao().updateState(call.getCallId(), nextState());
    }
}
