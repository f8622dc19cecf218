package com.syvavia.Receivers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import timber.log.Timber;

/**
 * The wake-up at the end of a notification snooze: NotificationActivity and HomeActivity2 set it
 * to the time the snooze runs out and cancel it when the snooze is off. Every alarm goes through
 * the same broadcast, so setting one replaces the one pending.
 */
public class EkoAlarmReceiver extends BroadcastReceiver {

  private static final int REQUEST_CODE = 0;

  @Override
  public void onReceive(Context context, Intent intent) {
    Timber.d("notification snooze over");
  }

  public void setAlarm(Context context, Calendar time) {
    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    alarmManager.set(AlarmManager.RTC_WAKEUP, time.getTimeInMillis(), pendingIntent(context));
  }

  public void cancelAlarm(Context context) {
    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    alarmManager.cancel(pendingIntent(context));
  }

  private static PendingIntent pendingIntent(Context context) {
    Intent intent = new Intent(context, EkoAlarmReceiver.class);
    return PendingIntent.getBroadcast(context, REQUEST_CODE, intent,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
  }
}
