package com.syvavia.services.push.fcm;

import android.content.Intent;

import com.syvavia.service.logging.Logger;
import com.syvavia.services.push.PushReceiver;
import com.google.common.base.MoreObjects;
import com.google.firebase.FirebaseException;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Responsible for receiving FCM data push messages and handing them to the {@link PushReceiver}.
 * Firebase hands messages and new tokens alike to the one service that answers MESSAGING_EVENT, so
 * this service is that one and takes the token refresh from {@link EkoFcmInstanceIdService}.
 */
public class FcmMessagingService extends EkoFcmInstanceIdService {
    @Override public void onMessageReceived(RemoteMessage message) {
        // Only the "data" entry is forwarded, and messages without it are logged and dropped.
        String pushData = message.getData().get("data");
        if (pushData != null) {
            Intent intent = new Intent();
            intent.putExtra("data", pushData);
            PushReceiver.INSTANCE.dispatch(this, intent);
        } else {
            // The log holds only an empty helper string for RemoteMessage, not the message
            // contents.
            FirebaseException exception = new FirebaseException(MoreObjects.toStringHelper(RemoteMessage.class).toString());
            Logger.Service.noTag().error(exception);
        }
    }
}
