/*
 * Base class for the call workers. WorkManager calls doWork(), which fetches the call instance and
 * the call id from input data and hands both to the subclass's doWork.
 */
package com.syvavia.voip.internal.socket.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.syvavia.voip.internal.AgoraCall;
import com.syvavia.voip.internal.VoipCall;

public abstract class OneTimeWorker extends VoipWorker {

    OneTimeWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public final Result doWork() {
        VoipCall voipCall = AgoraCall.get();
        // This is null when the input data lacks CALL_ID, and subclasses receive it unchanged.
        String callId = getInputData().getString(CALL_ID);
        try {
            // The subclass's boolean result is discarded, so the WorkManager result is the same
            // whether or not the work succeeded.
            doWork(voipCall, callId);
        } catch (Exception e) {
            // failures are not retried
        }

        return Result.success();
    }

    abstract boolean doWork(VoipCall voipCall, String callId);

}
