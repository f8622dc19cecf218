/*
 * Launch intent for NotificationActivity carrying a snooze time in seconds under SNOOZE_KEY.
 * getTimeSnooze reads it back from any Intent and returns 0 when none was set.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.presentation.notificationsettings.NotificationActivity;

public class OpenNotificationIntent extends EkoIntent {

    private static final String SNOOZE_KEY = "snooze_key";

    public OpenNotificationIntent(Context context) {
        super(context, NotificationActivity.class);
    }


    public OpenNotificationIntent setTimeSnooze(int sec) {
        putExtra(SNOOZE_KEY, sec);
        return this;
    }

    public static int getTimeSnooze(Intent data) {
        return data.getIntExtra(SNOOZE_KEY,0);
    }
}
