/*
 * Rejects a call. After the shared terminating cleanup, it queues a RejectWorker job with the call
 * id; unlike LeavingConsumer, it sends no reason.
 */
package com.syvavia.voip.internal.state.consumer;

import androidx.work.Data;

import com.syvavia.voip.internal.db.entity.Call;
import com.syvavia.voip.internal.socket.work.RejectWorker;

public class RejectingConsumer extends TerminatingConsumer {

    @Override
    public void accept(Call call) throws Exception {
        super.accept(call);

        enqueue(RejectWorker.class, new Data.Builder()
                .putString("call_id", call.getCallId())
                .build());
    }
}
