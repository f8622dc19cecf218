// Stand-in for com.github.omadahealth:lollipin (the PIN-lock screen library; no registry serves
// it): the stored PIN (as a salted SHA-256 digest), the fingerprint switch and the screens the
// lock leaves alone. It keeps them in its own preferences file once a lock screen has attached it.
package com.github.omadahealth.lollipin.lib.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashSet;
import java.util.Set;

/**
 * addIgnoredActivity only stores the class name here and nothing in this stub reads it back,
 * whereas the library's lock uses this list to leave those activities unlocked.
 */
public class AppLock {

    private static final String PREFERENCES = "lollipin.applock";
    private static final String PASSCODE = "passcode";
    private static final String SALT = "salt";
    private static final String FINGERPRINT = "fingerprint";

    private final Set<String> ignoredActivities = new HashSet<>();
    private SharedPreferences preferences;

    AppLock() {
    }

    void attach(Context context) {
        if (preferences == null) {
            preferences = context.getApplicationContext()
                .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        }
    }

    public boolean isFingerprintAuthEnabled() {
        return preferences != null && preferences.getBoolean(FINGERPRINT, true);
    }

    public void setFingerprintAuthEnabled(boolean enabled) {
        if (preferences != null) {
            preferences.edit().putBoolean(FINGERPRINT, enabled).apply();
        }
    }

    /** Forgets the PIN and the fingerprint setting. */
    public void disableAndRemoveConfiguration() {
        if (preferences != null) {
            preferences.edit().clear().apply();
        }
    }

    public void addIgnoredActivity(Class<?> activityClass) {
        ignoredActivities.add(activityClass.getName());
    }

    void setPasscode(String passcode) {
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        String saltText = Base64.encodeToString(salt, Base64.NO_WRAP);
        preferences.edit()
            .putString(SALT, saltText)
            .putString(PASSCODE, digest(saltText, passcode))
            .apply();
    }

    boolean checkPasscode(String passcode) {
        String stored = preferences.getString(PASSCODE, null);
        return stored != null && stored.equals(digest(preferences.getString(SALT, ""), passcode));
    }

    private static String digest(String salt, String passcode) {
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            sha.update(salt.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(
                sha.digest(passcode.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
