package com.syvavia.crypto;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.syvavia.App.SecurityActivity;
import com.syvavia.common.annotation.IgnorePinLock;
import com.syvavia.data.preferences.EkoSharedPreferences;
import com.syvavia.eko.intent.PinLockVerifyIntent;

import java.security.GeneralSecurityException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * The app's PIN lock: when the app comes back to the foreground with a PIN set, the screen in
 * front is covered by the lock screen until the PIN is passed. It also derives keys from a PIN,
 * which KMS uses for its master key.
 */
public final class PinLock {

  /**
   * Intent extra telling whether a screen takes part in the lock (BaseActivityV2 puts its
   * pinLockEnabled()); a screen without it takes part.
   */
  public static final String TAG = "PinLock";

  /** Request code of the lock screen; BaseActivityV2 takes its result as a passed lock. */
  public static final int REQUEST_CODE = 13838;

  /** The PIN that stands in when no other can be had (KMS.initMek). */
  public static final char[] DEFAULT_PIN = "000000".toCharArray();

  private static final String PREFERENCES = "Eko.sharedPreferences";
  private static final String LOCK_DUE_KEY = "com.ekocustom.ascender.pinlock.due";
  private static final int ITERATIONS = 1000;
  private static final int KEY_LENGTH_IN_BIT = 256;

  private PinLock() {
  }

  /** A PIN has been set in the settings (PinLockSettingActivityV2). */
  public static boolean isEnabled() {
    return EkoSharedPreferences.INSTANCE.getPinLockKey().isSet();
  }

  /**
   * The lock's own store: it holds the time the lock fell due until the PIN is passed; logout
   * deletes it.
   */
  public static Preference<String> keyStore(Context context) {
    SharedPreferences pref = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    return RxSharedPreferences.create(pref).getString(LOCK_DUE_KEY);
  }

  /** A 256-bit key from the PIN and salt (PBKDF2). */
  public static byte[] genKey(char[] pin, byte[] salt) {
    try {
      PBEKeySpec spec = new PBEKeySpec(pin, salt, ITERATIONS, KEY_LENGTH_IN_BIT);
      return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Called when the app comes to the foreground with this activity: with a PIN set, the lock falls
   * due and the lock screen is shown over it, unless the activity stays visible under the lock
   * (IgnorePinLock), is a security screen itself or opted out.
   */
  public static void recheckWithActivity(Activity activity) {
    if (!isEnabled() || !takesPart(activity)) {
      return;
    }
    keyStore(activity).set(String.valueOf(System.currentTimeMillis()));
    showLock(activity);
  }

  /**
   * Called with every activity result: when the lock screen comes back while the lock is still
   * due (it was left without the PIN), it is shown again.
   */
  public static void recheckWithRequestCode(Activity activity, int requestCode) {
    if (requestCode != REQUEST_CODE) {
      return;
    }
    if (isEnabled() && keyStore(activity).isSet() && takesPart(activity)) {
      showLock(activity);
    }
  }

  /** The PIN has been passed: the lock is no longer due. */
  public static void passed(Context context) {
    keyStore(context).delete();
  }

  private static boolean takesPart(Activity activity) {
    return !activity.getClass().isAnnotationPresent(IgnorePinLock.class)
        && !(activity instanceof SecurityActivity)
        && activity.getIntent().getBooleanExtra(TAG, true);
  }

  private static void showLock(Activity activity) {
    activity.startActivityForResult(new PinLockVerifyIntent(activity), REQUEST_CODE);
  }
}
