package com.syvavia.voip.internal.state.consumer;

import androidx.work.Data;

import com.syvavia.voip.internal.db.entity.Call;
import com.syvavia.voip.internal.socket.work.LeaveChannelWorker;
import com.syvavia.voip.internal.socket.work.VoipWorker;

public class LeavingChannelAndLeavingConsumer extends LeavingConsumer {

    @Override
    public void accept(Call call) throws Exception {
        // The media channel is left first; teardown and the leave request are queued after it.
        enqueue(LeaveChannelWorker.class, new Data.Builder()
                .putString(VoipWorker.CALL_ID, call.getCallId())
                .build());
        super.accept(call);
    }
}
