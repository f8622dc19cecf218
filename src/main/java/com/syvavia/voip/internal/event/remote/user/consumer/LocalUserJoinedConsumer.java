/*
 * Upserts the local user's join record, advances the call state through onLocalUserJoined, and
 * writes no call-log entry.
 */
package com.syvavia.voip.internal.event.remote.user.consumer;

import com.syvavia.voip.internal.state.BaseCallState;

public class LocalUserJoinedConsumer extends UserJoinedConsumer {

    @Override
    BaseCallState nextState(BaseCallState currentState) {
        return currentState.onLocalUserJoined();
    }

    @Override
    void log(String callId, String userId) {
    }
}
