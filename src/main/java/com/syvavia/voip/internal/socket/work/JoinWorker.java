/*
 * Joins the call identified by the input call id and waits up to 10 seconds; the result is false
 * on timeout.
 */
package com.syvavia.voip.internal.socket.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.syvavia.voip.internal.VoipCall;

public class JoinWorker extends OneTimeWorker {

    public JoinWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    boolean doWork(VoipCall voipCall, String callId) {
        return voipCall.join(callId).blockingAwait(TIMEOUT, TIME_UNIT);
    }

}
