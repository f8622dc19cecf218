/*
 * Holds the general suspension's threshold and a preference handle for its last-update time. It
 * uses the same preferences file as the pin-lock class but a different key, so the two timestamps
 * stay separate.
 */
package com.syvavia.suspension;

import android.content.Context;
import android.content.SharedPreferences;

import com.syvavia.App.Eko;
import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

public class SuspendedUser {

  /**
   * Compared against remaining seconds: three seconds or fewer counts as already over.
   */
  public static final long MIN_BAN_TIME_IN_SEC = 3;

  private static final String PREFERENCE_KEY = "com.ekocustom.ascender.suspension.time.last.update";

  public static Preference<Long> lastUpdate() {
    SharedPreferences sharedPreference = Eko.get().getSharedPreferences("Eko.sharedPreferences", Context.MODE_PRIVATE);
    // An absent key yields the current time, so with nothing stored the whole ban is counted from
    // now.
    return RxSharedPreferences.create(sharedPreference).getLong(PREFERENCE_KEY, System.currentTimeMillis());
  }

}
