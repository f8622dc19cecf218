/*
 * Rejects the call with the given id, waiting up to 10 seconds; the result is false on timeout.
 */
package com.syvavia.voip.internal.socket.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.syvavia.voip.internal.VoipCall;

public class RejectWorker extends OneTimeWorker {

    public RejectWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    boolean doWork(VoipCall voipCall, String callId) {
        return voipCall.reject(callId).blockingAwait(TIMEOUT, TIME_UNIT);
    }

}
