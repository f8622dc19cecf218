/*
 * Root class for the call workers, holding the input-data key for the call id and the time limit
 * that subclasses pass to each blocking wait.
 */
package com.syvavia.voip.internal.socket.work;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.TimeUnit;

public abstract class VoipWorker extends Worker {

    public static final String CALL_ID = "call_id";
    /**
     * Together with TIME_UNIT this gives 10 seconds for each blocking wait.
     */
    static final int TIMEOUT = 10;
    static final TimeUnit TIME_UNIT = TimeUnit.SECONDS;
    public static final String VOIP_ID = "voip_id";

    VoipWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

}
