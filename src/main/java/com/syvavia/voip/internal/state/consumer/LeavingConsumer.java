/*
 * Handles leaving a call. It first runs the shared terminating cleanup, then queues a LeaveWorker
 * job with the call id and the fixed reason "none".
 */
package com.syvavia.voip.internal.state.consumer;

import androidx.work.Data;

import com.syvavia.voip.internal.db.entity.Call;
import com.syvavia.voip.internal.socket.work.LeaveWorker;

public class LeavingConsumer extends TerminatingConsumer {

    @Override
    public void accept(Call call) throws Exception {
        super.accept(call);

        enqueue(LeaveWorker.class, new Data.Builder()
                .putString("call_id", call.getCallId())
                .putString("reason", "none")
                .build());
    }
}
