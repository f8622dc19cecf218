/*
 * Handles a remote participant joining. The shared join logic first upserts their record and
 * writes a JOINED call-log entry. Then the call's start time is stamped, and finally the base
 * class applies onRemoteUserJoined.
 */
package com.syvavia.voip.internal.event.remote.user.consumer;

import com.syvavia.voip.internal.db.VoipDatabase;
import com.syvavia.voip.internal.db.dao.CallDao;
import com.syvavia.voip.internal.db.entity.Call;
import com.syvavia.voip.internal.db.entity.CallLog;
import com.syvavia.voip.internal.event.remote.user.UserEventData;
import com.syvavia.voip.internal.model.LogType;
import com.syvavia.voip.internal.state.BaseCallState;

import org.joda.time.DateTime;

public class RemoteUserJoinedConsumer extends UserJoinedConsumer {

    @Override
    void accept(String callId, UserEventData eventData) {
        super.accept(callId, eventData);
        CallDao callDao = VoipDatabase.get().getCallDao();
        Call call = callDao.getCall(callId);
        // The start time is set only on the first remote join; a second remote joiner finds it
        // non-null and leaves it untouched.
        if (call != null && call.getStartTime() == null) {
            callDao.updateStartTime(callId, DateTime.now());
        }
    }

    @Override
    void log(String callId, String userId) {
        VoipDatabase.get().getCallLogDao()
                .insert(new CallLog.Builder(LogType.JOINED, userId, callId)
                        .build());
    }

    @Override
    BaseCallState nextState(BaseCallState currentState) {
        return currentState.onRemoteUserJoined();
    }
}
