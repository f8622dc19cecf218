/*
 * A started, unbound service that turns an intent carrying an action name and a call id into a
 * call action. It runs that action's executor for the id and then stops itself.
 */
package com.syvavia.voip.internal.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.syvavia.service.logging.Logger;
import com.syvavia.voip.internal.state.consumer.action.CallAction;

public class CallActionService extends Service {

    public static final String CALL_ACTION = "call_action";
    public static final String CALL_ID = "call_id";

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent arrives when the system restarts a sticky service after its process was
        // killed. It is only logged, and the service is left running.
        if (intent == null) {
            Logger.Service.withTag("voip_tree").info(String.format("intent is null flags:%s", flags));
            return START_STICKY;
        }

        String action = intent.getStringExtra(CALL_ACTION);
        String callId = intent.getStringExtra(CALL_ID);

        // Both extras are required. If either is missing, nothing runs, but the service still
        // stops below.
        if (action != null && callId != null) {
            CallAction.fromActionName(action).getExecutor().execute(callId);
        }

        stopSelf();

        return START_STICKY;
    }

}
