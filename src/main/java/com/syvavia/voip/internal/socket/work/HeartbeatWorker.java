/*
 * Sends one heartbeat for the call. IntervalWorker counts the attempt as successful only when this
 * returns null.
 */
package com.syvavia.voip.internal.socket.work;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.work.WorkerParameters;

import com.syvavia.voip.internal.VoipCall;

public class HeartbeatWorker extends IntervalWorker {

    public HeartbeatWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Nullable
    @Override
    Throwable doIntervalWork(VoipCall voipCall, String callId) throws Exception{
        // Completable's blockingGet returns null on completion or the error if it failed, and it
        // throws if 10 seconds pass first.
        return voipCall.heartbeat(callId).blockingGet(TIMEOUT, TIME_UNIT);
    }

}
