/*
 * Base for the user-event consumers. For each event it reads the current call ID from the stored
 * account and hands the event to the subclass's two-argument accept. It then loads that call and
 * stores the state returned by nextState when it differs. Subclasses that keep the default
 * nextState never change the state.
 */
package com.syvavia.voip.internal.event.remote.user.consumer;

import com.syvavia.voip.internal.db.VoipDatabase;
import com.syvavia.voip.internal.db.dao.CallDao;
import com.syvavia.voip.internal.db.entity.Call;
import com.syvavia.voip.internal.event.remote.user.UserEventData;
import com.syvavia.voip.internal.state.BaseCallState;
import com.google.common.base.Objects;

import io.reactivex.functions.Consumer;

public abstract class UserConsumer implements Consumer<UserEventData> {

    @Override
    public void accept(UserEventData userEventData) throws Exception {
        String callId = VoipDatabase.get().getAccountDao()
                .getAccount()
                .getCallId();
        // This is called before the null check, so subclasses may receive a null call ID.
        accept(callId, userEventData);

        if (callId == null) {
            return;
        }

        CallDao callDao = VoipDatabase.get().getCallDao();

        Call call = callDao.getCall(callId);
        if (call == null) {
            return;
        }

        BaseCallState state = call.getState();
        BaseCallState newState = nextState(state);
        // The comparison is null-safe, and the state is written only when it actually changed.
        if (!Objects.equal(state, newState)) {
            callDao.updateState(call.getCallId(), newState);
        }
    }

    abstract void accept(String callId, UserEventData userEventData);

    BaseCallState nextState(BaseCallState currentState) {
        return currentState;
    }
}
