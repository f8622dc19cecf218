/*
 * Soft-deletes the local user's record, advances the call state through onLocalUserLeft, and
 * writes no call-log entry.
 */
package com.syvavia.voip.internal.event.remote.user.consumer;

import com.syvavia.voip.internal.state.BaseCallState;

public class LocalUserLeftConsumer extends UserLeftConsumer {

    @Override
    BaseCallState nextState(BaseCallState currentState) {
        return currentState.onLocalUserLeft();
    }

    @Override
    void log(String callId, String userId) {
    }
}
