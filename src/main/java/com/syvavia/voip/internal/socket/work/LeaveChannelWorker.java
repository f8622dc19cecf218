/*
 * Leaves the call's media channel and then stops the local preview.
 */
package com.syvavia.voip.internal.socket.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.syvavia.voip.internal.VoipCall;

public class LeaveChannelWorker extends OneTimeWorker {

    public LeaveChannelWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    boolean doWork(VoipCall voipCall, String callId) {
        // The preview stops only after leaving completes, so a failed leave skips it; the result
        // is false after 10 seconds.
        return voipCall
                .leaveChannel(callId)
                .andThen(voipCall.stopPreview(callId))
                .blockingAwait(TIMEOUT, TIME_UNIT);
    }

}
