/*
 * Moves a call into the ongoing state. It starts the heartbeat, builds a notification with an
 * end-call action and hands it to startService. It then cancels the timeout and the looping tones
 * started during setup, such as the outgoing tone that OutgoingConsumer plays.
 */
package com.syvavia.voip.internal.state.consumer;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;

import com.syvavia.voip.R;
import com.syvavia.voip.internal.LoopingMediaPlayer;
import com.syvavia.voip.internal.db.entity.Call;
import com.syvavia.voip.internal.notification.OnGoingCallNotification;
import com.syvavia.voip.internal.notification.channel.DefaultBackgroundChannel;
import com.syvavia.voip.internal.state.consumer.action.CallAction;
import com.syvavia.voip.internal.ui.intent.CallingIntent;

public class OngoingConsumer extends CallConsumer {

    @Override
    public void accept(Call call) throws Exception {
        // The heartbeat keeps running until TerminatingConsumer calls stopHeartbeatInterval.
        startHeartbeatInterval(call.getCallId(), call.getVoipId());

        Intent actionIntent = new CallingIntent(context);

        DefaultBackgroundChannel.create(this.context);

        Notification notification = showNotification(call, actionIntent);

        startService(notification);

        // Cancels the timer that OutgoingConsumer armed with startTimeout, because the call has
        // now connected.
        stopTimeout();

        // Only these two tones are stopped by resource id, unlike the forceStopAll call in
        // TerminatingConsumer.
        LoopingMediaPlayer.getInstance().stop(R.raw.outgoing);
        LoopingMediaPlayer.getInstance().stop(R.raw.waiting);
    }

    /**
     * The notification opens callingIntent when tapped, and its end action carries CallAction.END
     * for this call id.
     */
    private Notification showNotification(Call call, Intent callingIntent) {
        PendingIntent endCallActionIntent = getCallActionIntent(call.getCallId(), CallAction.END, 3112);
        final Notification notification = new OnGoingCallNotification(context, call.getCallId(), endCallActionIntent)
                .setNotificationFlags(4)
                .build(getPendingIntent(callingIntent), "Ongoing Call")
                .create();
        return notification;
    }
}
