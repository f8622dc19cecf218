package com.syvavia.voip.internal.state.consumer;

import android.app.Notification;
import android.content.Intent;

import com.syvavia.voip.internal.db.entity.Call;
import com.syvavia.voip.internal.notification.OnGoingCallNotification;
import com.syvavia.voip.internal.notification.VoipNotification;
import com.syvavia.voip.internal.notification.channel.DefaultBackgroundChannel;
import com.syvavia.voip.internal.state.consumer.action.CallAction;
import com.syvavia.voip.internal.ui.intent.CallingIntent;

/**
 * An answered call, or a running call being joined: the call screen opens in place of the ringing
 * one, then the media channel is entered.
 */
public class JoiningChannelThenJoiningConsumer extends JoiningChannelConsumer {

    @Override
    public void accept(Call call) throws Exception {
        Intent callingIntent = new CallingIntent(context);

        DefaultBackgroundChannel.create(context);
        Notification notification = new OnGoingCallNotification(context, call.getCallId(),
                getCallActionIntent(call.getCallId(), CallAction.END, VoipNotification.END_CALL_REQUEST_CODE))
                .build(getPendingIntent(callingIntent), DefaultBackgroundChannel.ID)
                .create();
        startService(notification);

        context.startActivity(callingIntent);

        super.accept(call);
    }
}
