/*
 * Base class for incoming-call notification channels. Subclasses supply the id, importance and
 * ringtone, and create builds a channel from them with a long vibration pattern, lights and
 * ringtone audio attributes before registering it. Nothing is created below Android 8.0.
 */
package com.syvavia.voip.internal.notification.channel;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public abstract class RingingChannel {

    /**
     * The first entry is a zero delay, then entries alternate between vibrating and pausing.
     * Twenty 1500 ms values give ten 1.5 s pulses separated by 1.5 s pauses, about 30 seconds in
     * total.
     */
    private static final long[] VIBRATE_PATTERN = new long[]{0L, 1500L, 1500L, 1500L, 1500L, 1500L, 1500L, 1500L, 1500L, 1500L, 1500L, 1500L, 1500L, 1500L, 1500L, 1500L, 1500L, 1500L, 1500L, 1500L, 1500L};

    public RingingChannel() {
    }

    public void create(@NonNull Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The subclass id is used as both the channel id and its visible name.
            NotificationChannel notificationChannel = new NotificationChannel(getId(), getId(), getImportance());
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationChannel.setVibrationPattern(VIBRATE_PATTERN);
            notificationChannel.enableVibration(true);
            notificationChannel.enableLights(true);
            // The subclass ringtone is attached here; a null URI leaves the channel with no sound.
            notificationChannel.setSound(getRingtoneUri(context), getAudioAttributes());

            NotificationManager manager = context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(notificationChannel);
        }
    }

    public abstract String getId();

    /**
     * The returned level is passed straight into the NotificationChannel constructor, so it must
     * be one of the NotificationManager importance constants.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public abstract int getImportance();

    /**
     * Returning null makes the channel silent, while vibration and lights stay on.
     */
    @Nullable
    public abstract Uri getRingtoneUri(@NonNull Context context);



    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private AudioAttributes getAudioAttributes() {
        // These attributes mark the sound as a telephony ringtone, so the system treats it as a
        // ringtone rather than as an ordinary notification sound.
        return new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .build();
    }

}
