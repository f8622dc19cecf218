/*
 * Keeps the signed-in user id and device id in a private SharedPreferences file named after this
 * class. The file is wrapped in RxSharedPreferences and created on first use.
 */
package com.syvavia.ekosdk.internal.data.model;

import android.content.Context;

import com.syvavia.ekosdk.internal.util.AppContext;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import java.util.UUID;

public final class EkoAccountCache {

  private static final String MY_USER_ID_KEY = "MY_USER_ID_KEY";
  private static final String DEVICE_ID_KEY = "DEVICE_ID_KEY";

  private static RxSharedPreferences init() {
    return RxSharedPreferences.create(AppContext.get().getSharedPreferences(EkoAccountCache.class.getName(), Context.MODE_PRIVATE));
  }

  public static RxSharedPreferences get() {
    return SamplePreferencesHolder.INSTANCE;
  }

  public static Preference<String> getMyUserId() {
    return get().getString(MY_USER_ID_KEY);
  }

  /**
   * Until a device id is stored, each call supplies a new random UUID as the default, so reads
   * before setMyAccount can differ.
   */
  public static Preference<String> getDeviceId() {
    return get().getString(DEVICE_ID_KEY, UUID.randomUUID().toString());
  }

  public static void setMyAccount(String userId, String deviceId) {
    getMyUserId().set(userId);
    getDeviceId().set(deviceId);
  }

  /**
   * The JVM initialises INSTANCE only when get() first touches this holder, so the app context is
   * read once, when first needed.
   */
  private static class SamplePreferencesHolder {
    private static final RxSharedPreferences INSTANCE = init();
  }
}
