/*
 * Holds the pin-lock suspension's minimum ban length and a handle to the preference that stores
 * when that suspension was last updated.
 */
package com.syvavia.suspension;

import android.content.Context;
import android.content.SharedPreferences;

import com.syvavia.App.Eko;
import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

public class PinLockSuspendedUser {

  /**
   * 3 × 60 × 1000 = 180000 ms, so this is three minutes in milliseconds.
   */
  public static final long MIN_BAN_TIME_IN_MILLIS = 3 * 60 * 1000;

  private static final String PREFERENCE_KEY = "com.ekocustom.ascender.pin.lock.suspension.time.last.update";

  public static Preference<Long> lastUpdate() {
    SharedPreferences sharedPreference = Eko.get().getSharedPreferences("Eko.sharedPreferences", Context.MODE_PRIVATE);
    // When the key is absent, get() returns the time of this call, so the time elapsed since the
    // last update reads as about zero.
    return RxSharedPreferences.create(sharedPreference).getLong(PREFERENCE_KEY, System.currentTimeMillis());
  }

}
