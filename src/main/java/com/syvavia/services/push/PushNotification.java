package com.syvavia.services.push;

import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.app.NotificationManagerCompat;

import com.syvavia.service.logging.Logger;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimaps;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;

public class PushNotification {
  private static final ConcurrentMap<String, PushProvider> pushProviders =
      Maps.newConcurrentMap();

  private static final Map<String, PushProvider> pushProviderView =
      Collections.unmodifiableMap(pushProviders);

  /**
   * Notification ID allocated to represent an group containing all notifications for the app.
   */
  public static final int SUMMARY_ID = -1857640538;

  /**
   * Notification TAG representing the parent of all notifications (which all their tags must be unique).
   */
  public static final String TAG = "summary";

  public static class Provider {
  }

  /**
   * Per-notification history cache.
   */
  public static class History {
    /**
     * Name of the preferences file tracking visible notifications.
     */
    private final static String PREFERENCES_KEY = "visible_notification";

    /**
     * An in-memory data structure.
     */
    private static final ListMultimap<String, CharSequence> HISTORY =
        Multimaps.synchronizedListMultimap(ArrayListMultimap.create());

    /**
     * Persists ids of visible notifications, separate from the in-memory HISTORY.
     */
    private static SharedPreferences preferences(Context context) {
      return context.getSharedPreferences(PREFERENCES_KEY, Context.MODE_PRIVATE);
    }

    public static List<CharSequence> get(String notificationId) {
      // Returns a read-only view, and an unknown id gives an empty list.
      return Collections.unmodifiableList(HISTORY.get(notificationId));
    }

    public static boolean put(Context context, String notificationId, CharSequence text) {
      // The preference write comes before the in-memory add, so the persisted id exists even if
      // the process dies before the text is shown again.
      preferences(context).edit().putBoolean(notificationId, true).apply();
      return HISTORY.put(notificationId, text);
    }

    /**
     * Gets a PendingIntent that can be used as the Notification's DeleteIntent, so we can
     * clean up the internal history when the user clears out the notification.
     * @param context The current application context.
     * @param notificationId The identity of the notification.
     * @return A Pending Intent to broadcast when the user clears out the notification.
     */
    public static PendingIntent getDeleteIntent(Context context, String notificationId) {
      CancelPushIntent intent = new CancelPushIntent(context, notificationId);
      // The request code is the id's hash, so each notification keeps its own PendingIntent, and
      // FLAG_UPDATE_CURRENT refreshes its extras. Two ids with the same hash would share one.
      return PendingIntent.getBroadcast(context, notificationId.hashCode(), intent,
        PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Clears the history for the given notification.
     * @param context The current application context
     * @param notificationId The identity of a notification.
     */
    public static List<CharSequence> clear(Context context, String notificationId) {
      if (notificationId == null) {
        Logger.Service.noTag().error(new Exception("push: notificationId is null"));
        return Collections.emptyList();
      }
      // Must match the id used when posting, or cancel() misses the notification.
      int notificationIdHash = notificationId.hashCode();
      Logger.Service.noTag().warning(String.format("push: before clear key: %s hash: %s keySet size: %s keys: %s", notificationId, notificationIdHash, History.HISTORY.keySet().size(), History.HISTORY.keySet()));
      preferences(context).edit().remove(notificationId).apply();
      List<CharSequence> removedAll = HISTORY.removeAll(notificationId);
      Logger.Service.noTag().warning(String.format("push: after clear key: %s hash: %s keySet size: %s keys: %s", notificationId, notificationIdHash, History.HISTORY.keySet().size(), History.HISTORY.keySet()));
      NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
      notificationManager.cancel(notificationId, notificationIdHash);
      // The summary is cancelled only when no visible notification id remains persisted.
      if (preferences(context).getAll().isEmpty()) {
        Logger.Service.noTag().warning("push: should cancel summary notification!");
        notificationManager.cancel(TAG, SUMMARY_ID);
      }
      PushHistoryClearedReceiver.dispatch(context, notificationId);
      return removedAll;
    }

    /**
     * Clear the history for all notifications created by this app.
     */
    public static void clearAll(Context context) {
      // Clears memory, the preference file and every notification from this app in one go, without
      // sending a history-cleared broadcast.
      HISTORY.clear();
      preferences(context).edit().clear().apply();
      NotificationManagerCompat.from(context).cancelAll();
    }
  }

  public static void register(PushProvider pushProvider) {
    // Id and token must be non-null, and a later provider with the same id replaces the earlier
    // one.
    Preconditions.checkNotNull(pushProvider, "PushProvider is null");
    Preconditions.checkNotNull(pushProvider.getId(), "PushProvider id is null");
    Preconditions.checkNotNull(pushProvider.getToken(), "PushProvider token is null");
    pushProviders.put(pushProvider.getId(), pushProvider);
  }

  public static Map<String, PushProvider> getAllProviders() {
    // Read-only live view, so new registrations show up in it.
    return pushProviderView;
  }

  public static Optional<PushProvider> getProvider(String providerId) {
    return Optional.fromNullable(pushProviders.get(providerId));
  }
}
