/*
 * Handles a remote call-ended event. It needs a stored call, a state change and a matching voip
 * id, then writes the state from the current state's onCallEnded to the call DAO.
 */
package com.syvavia.voip.internal.event.remote.call.consumer;

import com.syvavia.voip.internal.db.VoipDatabase;
import com.syvavia.voip.internal.state.BaseCallState;
import com.google.gson.JsonObject;

public class CallEndedConsumer extends CallConsumer {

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
        return true;
    }

    @Override
    BaseCallState nextState() {
        return call.getState().onCallEnded();
    }

    @Override
    public void accept(String userId, JsonObject object) {
        VoipDatabase.get().getCallDao().updateState(call.getCallId(), nextState());
    }
}
