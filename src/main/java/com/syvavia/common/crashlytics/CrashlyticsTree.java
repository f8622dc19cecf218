package com.syvavia.common.crashlytics;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

/**
 * A Timber tree that routes logs to Crashlytics: each message of warning level or above goes into
 * the next crash report's log, and an error's throwable is recorded as a non-fatal exception.
 */
public class CrashlyticsTree extends Timber.Tree {

  @Override protected boolean isLoggable(String tag, int priority) {
    return priority >= Log.WARN;
  }

  @Override protected void log(int priority, String tag, String message, Throwable t) {
    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
    crashlytics.log(tag != null ? tag + ": " + message : message);
    if (t != null && priority >= Log.ERROR) {
      crashlytics.recordException(t);
    }
  }
}
