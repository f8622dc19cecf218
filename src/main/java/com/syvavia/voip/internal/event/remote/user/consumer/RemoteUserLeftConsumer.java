/*
 * Handles a remote participant leaving. The shared logic soft-deletes their record and writes a
 * LEFT log entry. Then an ALL_MEMBERS_LEFT local event may be raised, before the base class
 * applies onRemoteUserLeft.
 */
package com.syvavia.voip.internal.event.remote.user.consumer;

import com.syvavia.voip.internal.db.VoipDatabase;
import com.syvavia.voip.internal.db.entity.CallLog;
import com.syvavia.voip.internal.db.entity.User;
import com.syvavia.voip.internal.event.local.LocalEvent;
import com.syvavia.voip.internal.event.local.LocalEventSubject;
import com.syvavia.voip.internal.event.remote.user.UserEventData;
import com.syvavia.voip.internal.model.LogType;
import com.syvavia.voip.internal.state.BaseCallState;

import java.util.List;

public class RemoteUserLeftConsumer extends UserLeftConsumer {

    @Override
    void accept(String callId, UserEventData eventData) {
        super.accept(callId, eventData);
        List<User> usersList = VoipDatabase.get().getUserDao().getUsers(callId);
        // This check runs even when super found no record to mark, because the parent returns only
        // from its own method. The event fires whenever the DAO returns exactly one user for the
        // call, for example when two users are listed and one leaves.
        if (usersList.size() == 1) {
            // only one user remains in the call
            LocalEventSubject.get().onNext(LocalEvent.ALL_MEMBERS_LEFT, callId);
        }
    }

    @Override
    void log(String callId, String userId) {
        VoipDatabase.get().getCallLogDao()
                .insert(new CallLog.Builder(LogType.LEFT, userId, callId)
                        .build());
    }

    @Override
    BaseCallState nextState(BaseCallState currentState) {
        return currentState.onRemoteUserLeft();
    }
}
