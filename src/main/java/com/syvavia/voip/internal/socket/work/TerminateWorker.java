/*
 * Clears local call state for an id. It empties the stored account, deletes the call record and
 * its call logs, and then closes the socket, logging before each step.
 */
package com.syvavia.voip.internal.socket.work;

import android.content.Context;
import android.util.Log;

import androidx.work.WorkerParameters;

import com.syvavia.voip.internal.VoipCall;
import com.syvavia.voip.internal.db.VoipDatabase;

public class TerminateWorker extends OneTimeWorker {

    public TerminateWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    boolean doWork(VoipCall voipCall, String callId) {
        Log.e("voip_tree", "TerminateWorker");
        // All steps run in order inside one try, so an exception skips the remaining steps. For
        // example, a failed call delete leaves the logs and the socket open. The exception is only
        // logged, and true is still returned.
        try {
            Log.e("voip_tree", "clear");
            VoipDatabase.get().getAccountDao().clear();
            Log.e("voip_tree", "delete");
            VoipDatabase.get().getCallDao().delete(callId);
            Log.e("voip_tree", "deleteByCallId");
            VoipDatabase.get().getCallLogDao().deleteByCallId(callId);
            Log.e("voip_tree", "closeSocket");
            voipCall.closeSocket();
        } catch (Exception e) {
            Log.e("voip_tree", "e:" + e.getMessage());
        }
        return true;
    }

}
