/*
 * Side effects of a ringing call: creates the ringing notification channel and builds a
 * notification whose accept and decline actions are PendingIntents to CallActionService, each with
 * its own request code. It then starts the foreground service with that notification.
 */
package com.syvavia.voip.internal.state.consumer;

import android.app.Notification;
import android.content.Intent;

import com.syvavia.voip.internal.InternalVoipApp;
import com.syvavia.voip.internal.db.entity.Call;
import com.syvavia.voip.internal.notification.IncomingCallNotification;
import com.syvavia.voip.internal.notification.VoipNotification;
import com.syvavia.voip.internal.notification.channel.IncomingRingingChannel;
import com.syvavia.voip.internal.state.consumer.action.CallAction;
import com.syvavia.voip.internal.ui.intent.IncomingIntent;

/**
 * Rings: a notification to answer or decline, shown full screen while the app is in the
 * background; in the foreground the ringing screen opens at once.
 */
public class IncomingConsumer extends CallConsumer {

    @Override
    public void accept(Call call) throws Exception {
        Intent incomingIntent = new IncomingIntent(context);

        IncomingRingingChannel channel = new IncomingRingingChannel();
        // The channel must exist before the notification is built against its id.
        channel.create(context);
        Notification notification = new IncomingCallNotification(context, call.getCallId(),
                getCallActionIntent(call.getCallId(), CallAction.ACCEPT, VoipNotification.ACCEPT_CALL_REQUEST_CODE),
                getCallActionIntent(call.getCallId(), CallAction.REJECT, VoipNotification.REJECT_CALL_REQUEST_CODE))
                .build(getPendingIntent(incomingIntent), channel.getId())
                .create();
        startService(notification);

        // In the background only the notification is shown, and its intent leads to the ringing
        // screen.
        if (InternalVoipApp.isTheAppOnForeground()) {
            context.startActivity(incomingIntent);
        }
    }
}
