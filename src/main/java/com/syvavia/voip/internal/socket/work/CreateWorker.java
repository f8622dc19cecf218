/*
 * Asks the call backend to create the call for the given id and reports failures on the local
 * event bus. Any unsuccessful attempt sends CREATE_FAILED, and a busy response also sends
 * REMOTE_USER_BUSY first.
 */
package com.syvavia.voip.internal.socket.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.syvavia.voip.internal.VoipCall;
import com.syvavia.voip.internal.event.local.LocalEvent;
import com.syvavia.voip.internal.event.local.LocalEventSubject;
import com.google.common.base.Objects;

public class CreateWorker extends OneTimeWorker {

    public CreateWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    boolean doWork(VoipCall voipCall, String callId) {
        boolean isSuccessful = false;
        try {
            // Returns false if the call is not created within 10 seconds; an error is thrown
            // instead and caught below, which leaves isSuccessful false.
            isSuccessful = voipCall.create(callId).blockingAwait(TIMEOUT, TIME_UNIT);
        } catch (Exception e) {
            Throwable cause = e.getCause();
            // Only an exact match on the cause's message counts as busy. For a busy error,
            // REMOTE_USER_BUSY and then CREATE_FAILED are both sent.
            if (cause != null && Objects.equal("Users are busy.", cause.getMessage())) {
                LocalEventSubject.get().onNext(LocalEvent.REMOTE_USER_BUSY, callId);
            }
        }
        if (isSuccessful == false) {
            LocalEventSubject.get().onNext(LocalEvent.CREATE_FAILED, callId);
        }

        return isSuccessful;
    }

}
