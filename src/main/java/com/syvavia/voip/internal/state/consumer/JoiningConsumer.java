package com.syvavia.voip.internal.state.consumer;

import androidx.work.Data;

import com.syvavia.voip.internal.db.entity.Call;
import com.syvavia.voip.internal.socket.work.JoinWorker;
import com.syvavia.voip.internal.socket.work.VoipWorker;

/**
 * In the media channel: tells the server this device joins the call.
 */
public class JoiningConsumer extends CallConsumer {

    @Override
    public void accept(Call call) throws Exception {
        enqueue(JoinWorker.class, new Data.Builder()
                .putString(VoipWorker.CALL_ID, call.getCallId())
                .build());
    }
}
