/*
 * Side effects of a call placed here: builds the outgoing-call notification with an end action and
 * starts the foreground service with it. It then opens the call screen and queues the create
 * request on the call's worker chain.
 */
package com.syvavia.voip.internal.state.consumer;

import android.app.Notification;
import android.content.Intent;

import androidx.work.Data;

import com.syvavia.voip.internal.db.entity.Call;
import com.syvavia.voip.internal.notification.OutGoingCallNotification;
import com.syvavia.voip.internal.notification.VoipNotification;
import com.syvavia.voip.internal.notification.channel.DefaultBackgroundChannel;
import com.syvavia.voip.internal.socket.work.CreateWorker;
import com.syvavia.voip.internal.socket.work.VoipWorker;
import com.syvavia.voip.internal.state.consumer.action.CallAction;
import com.syvavia.voip.internal.ui.intent.CallingIntent;

/**
 * A call placed from this device: opens the call screen and asks the server to create the call.
 */
public class CreatingConsumer extends CallConsumer {

    @Override
    public void accept(Call call) throws Exception {
        Intent callingIntent = new CallingIntent(context);

        // The notification channel is created before the notification that posts to it is built.
        DefaultBackgroundChannel.create(context);
        Notification notification = new OutGoingCallNotification(context, call.getCallId(),
                getCallActionIntent(call.getCallId(), CallAction.END, VoipNotification.END_CALL_REQUEST_CODE))
                .build(getPendingIntent(callingIntent), DefaultBackgroundChannel.ID)
                .create();
        startService(notification);

        context.startActivity(callingIntent);

        // Queued last, so later requests of this call, such as the channel join, are appended
        // behind the create.
        enqueue(CreateWorker.class, new Data.Builder()
                .putString(VoipWorker.CALL_ID, call.getCallId())
                .build());
    }
}
