/*
 * Leaves the call, passing an optional reason taken from input data.
 */
package com.syvavia.voip.internal.socket.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.syvavia.voip.internal.VoipCall;

public class LeaveWorker extends OneTimeWorker {

    public static final String REASON = "reason";

    public LeaveWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    boolean doWork(VoipCall voipCall, String callId) {
        // This is null when the REASON key is absent, and the null is passed on to leave as is.
        String reason = getInputData().getString(REASON);
        return voipCall.leave(callId, reason).blockingAwait(TIMEOUT, TIME_UNIT);
    }

}
