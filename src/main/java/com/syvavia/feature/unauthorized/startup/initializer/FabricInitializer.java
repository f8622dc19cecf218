/*
 * Routes Timber logging into Crashlytics and attaches fixed build metadata plus the configured
 * server URL as Crashlytics custom keys, so that crash reports carry these values.
 */
package com.syvavia.feature.unauthorized.startup.initializer;

import android.content.Context;

import com.syvavia.common.crashlytics.CrashlyticsTree;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

public class FabricInitializer implements StartupInitializer {

  @Override public void initialize(Context application) {
    // Planting is global to Timber, so every Timber call made after this point, in any class, also
    // goes through CrashlyticsTree.
    Timber.plant(new CrashlyticsTree());
    FirebaseCrashlytics.getInstance().setCustomKey("git_sha", "6880eae791");
    FirebaseCrashlytics.getInstance()
        .setCustomKey("git_commit_hash", "6880eae7912dc27948b48db8cda0948f411c8b44");
    FirebaseCrashlytics.getInstance().setCustomKey("git_branch", "HEAD");
    // The URL is read from preferences once, here, so the key keeps the value stored at startup.
    FirebaseCrashlytics.getInstance()
        .setCustomKey("http", EkoSharedPreferencesSingleWrapper.INSTANCE.serverHttpUrl());

    FirebaseCrashlytics.getInstance()
        .setCustomKey("realm_version", "6.0.2");
  }

  @Override public boolean shouldBeInitialized() {
    return true;
  }
}
