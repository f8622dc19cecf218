package com.syvavia.eko.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.app.NotificationManagerCompat;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.syvavia.App.Eko;

import java.util.HashMap;
import java.util.Map;

/**
 * Notification helpers. A user's snooze is stored in notificationSettings.all as the time (in
 * seconds since the epoch) at which it ends; 0 means no snooze.
 */
public class NotificationsUtils {

  private static final String PREFERENCE_KEY = "com.ekocustom.ascender.notifications.time.last.update";

  /** The time (ms) the current user's record was last written; listeners observe it. */
  public static Preference<Long> lastUpdate() {
    SharedPreferences sharedPreference = Eko.get().getSharedPreferences("Eko.sharedPreferences", Context.MODE_PRIVATE);
    return RxSharedPreferences.create(sharedPreference).getLong(PREFERENCE_KEY, 0L);
  }

  /** The user update that snoozes all notifications for the given seconds from now (0: none). */
  public static Map<String, Object> getSnoozeObj(int seconds) {
    Map<String, Object> all = new HashMap<>();
    all.put("all", seconds > 0 ? nowInSeconds() + seconds : 0);
    Map<String, Object> update = new HashMap<>();
    update.put("notificationSettings", all);
    return update;
  }

  /** The seconds left of a snooze that ends at the given time; 0 or less when none is left. */
  public static int getRemainingTimeSnooze(int snoozeEnd) {
    return snoozeEnd <= 0 ? 0 : snoozeEnd - nowInSeconds();
  }

  public static boolean isNotificationEnabled(Context context) {
    return NotificationManagerCompat.from(context).areNotificationsEnabled();
  }

  private static int nowInSeconds() {
    return (int) (System.currentTimeMillis() / 1000);
  }
}
