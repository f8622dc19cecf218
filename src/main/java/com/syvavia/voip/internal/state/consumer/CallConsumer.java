/*
 * Base of the side effects run when a Call enters a state, each subclass being an RxJava Consumer
 * of that Call. Server requests go through WorkManager as one unique chain, so each enqueued
 * worker runs after those queued before it. The heartbeat and the ring timeout are process-wide
 * static Disposables, so starting either one disposes the running one first. Subclasses also start
 * or stop the foreground CallService with their notification and build PendingIntents for
 * notification actions and screens.
 */
package com.syvavia.voip.internal.state.consumer;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.syvavia.voip.internal.db.entity.Call;
import com.syvavia.voip.internal.event.local.LocalEvent;
import com.syvavia.voip.internal.event.local.LocalEventSubject;
import com.syvavia.voip.internal.provider.ContextProvider;
import com.syvavia.voip.internal.service.CallActionService;
import com.syvavia.voip.internal.service.CallService;
import com.syvavia.voip.internal.socket.work.HeartbeatWorker;
import com.syvavia.voip.internal.socket.work.VoipWorker;
import com.syvavia.voip.internal.state.consumer.action.CallAction;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.concurrent.TimeUnit;

/**
 * What is done once a call enters a state. The helpers here are shared by every state: requests
 * to the server run as workers one after the other, in the order the states queue them.
 */
public abstract class CallConsumer implements io.reactivex.functions.Consumer<Call> {

    /**
     * Every call request shares this unique name; APPEND_OR_REPLACE appends to the chain, or
     * starts a new one if the existing chain failed or was cancelled.
     */
    private static final String WORK_NAME = "voip_call";
    /**
     * With a 30 second period, heartbeats go out at 0, 30, 60 seconds and so on.
     */
    private static final long HEARTBEAT_PERIOD_SECONDS = 30;
    /**
     * Seconds after startTimeout before END_CALL is raised.
     */
    private static final long RING_TIMEOUT_SECONDS = 60;

    /**
     * One heartbeat and one ring timeout at a time, whichever state started them.
     */
    private static Disposable heartbeat = Disposables.disposed();
    private static Disposable timeout = Disposables.disposed();

    protected final Context context = ContextProvider.get();

    void enqueue(Class<? extends ListenableWorker> worker, Data data) {
        WorkManager.getInstance(context)
                .beginUniqueWork(WORK_NAME, ExistingWorkPolicy.APPEND_OR_REPLACE,
                        new OneTimeWorkRequest.Builder(worker).setInputData(data).build())
                .enqueue();
    }

    void startHeartbeatInterval(String callId, String voipId) {
        // Disposing first keeps a single heartbeat running if the interval is started again.
        stopHeartbeatInterval();
        Data data = new Data.Builder()
                .putString(VoipWorker.CALL_ID, callId)
                .putString(VoipWorker.VOIP_ID, voipId)
                .build();
        // Heartbeats are plain enqueued work outside the unique chain, so they neither wait behind
        // nor hold up the call's requests.
        heartbeat = Flowable.interval(0, HEARTBEAT_PERIOD_SECONDS, TimeUnit.SECONDS)
                .subscribe(__ -> WorkManager.getInstance(context)
                        .enqueue(new OneTimeWorkRequest.Builder(HeartbeatWorker.class)
                                .setInputData(data)
                                .build()));
    }

    void stopHeartbeatInterval() {
        heartbeat.dispose();
    }

    /**
     * Ends the call when nobody answers in time.
     */
    void startTimeout(String callId) {
        stopTimeout();
        // Restarting replaces the running timer, so the 60 seconds count from the latest start;
        // END_CALL goes through LocalEventSubject just as a hang-up from the call screen does.
        timeout = Completable.timer(RING_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .subscribe(() -> LocalEventSubject.get().onNext(LocalEvent.END_CALL, callId));
    }

    void stopTimeout() {
        timeout.dispose();
    }

    /**
     * Keeps the call alive in the foreground service, showing the given notification.
     */
    void startService(Notification notification) {
        Intent intent = new Intent(context, CallService.class)
                .putExtra(CallService.CALL_NOTIFICATION, notification);
        // ContextCompat uses startForegroundService where the platform has it and startService
        // otherwise.
        ContextCompat.startForegroundService(context, intent);
    }

    void stopService() {
        context.stopService(new Intent(context, CallService.class));
    }

    PendingIntent getCallActionIntent(String callId, CallAction callAction, int requestCode) {
        Intent intent = new Intent(context, CallActionService.class)
                .putExtra(CallActionService.CALL_ACTION, callAction.getActionName())
                .putExtra(CallActionService.CALL_ID, callId);
        // The request code keeps action PendingIntents apart: intents differing only in extras
        // match, and FLAG_UPDATE_CURRENT would overwrite one's extras with the other's.
        return PendingIntent.getService(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    PendingIntent getPendingIntent(Intent intent) {
        // Every screen intent uses request code 0, so a later intent matching an earlier one
        // replaces its extras.
        return PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
