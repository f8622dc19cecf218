/*
 * Describes the notification channel for incoming calls, with a fixed id, high importance and the
 * phone's default ringtone.
 */
package com.syvavia.voip.internal.notification.channel;

import android.app.NotificationManager;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The channel of incoming calls: high importance, with the phone's ringtone.
 */
public class IncomingRingingChannel extends RingingChannel {

    /**
     * Android identifies the channel by this string, so changing it makes a different channel.
     */
    public static final String ID = "Incoming Call";

    @Override
    public String getId() {
        return ID;
    }

    @Override
    public int getImportance() {
        return NotificationManager.IMPORTANCE_HIGH;
    }

    @Nullable
    @Override
    public Uri getRingtoneUri(@NonNull Context context) {
        // This returns the user's chosen default ringtone URI. The context is not used.
        return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
    }
}
