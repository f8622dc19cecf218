/*
 * Ends a call. It queues a TerminateWorker job for the call id, then stops the heartbeat, the
 * service and the timeout, and force-stops the looping sounds.
 */
package com.syvavia.voip.internal.state.consumer;

import androidx.work.Data;

import com.syvavia.voip.internal.LoopingMediaPlayer;
import com.syvavia.voip.internal.db.entity.Call;
import com.syvavia.voip.internal.socket.work.TerminateWorker;

public class TerminatingConsumer extends CallConsumer{

    @Override
    public void accept(Call call) throws Exception {
        // The leaving and rejecting subclasses call this method first, so their own worker job is
        // enqueued after this one.
        enqueue(TerminateWorker.class, new Data.Builder()
                .putString("call_id", call.getCallId())
                .build());
        stopHeartbeatInterval();
        stopService();
        stopTimeout();
        LoopingMediaPlayer.getInstance().forceStopAll();
    }
}
