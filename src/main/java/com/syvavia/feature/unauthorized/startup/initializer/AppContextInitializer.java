/*
 * Hands the given context to AppContext.init only when it is an Application instance; for any
 * other Context, such as an Activity, AppContext is left untouched and only an error is logged.
 */
package com.syvavia.feature.unauthorized.startup.initializer;

import android.app.Application;
import android.content.Context;

import com.syvavia.AppContext;

import timber.log.Timber;

public class AppContextInitializer implements StartupInitializer {

  @Override public void initialize(Context application) {
    if (application instanceof Application) {
      AppContext.init((Application) application);
    } else {
      Timber.e("AppContextInitializer: failed to initialize. Context must be application type");
    }
  }

  @Override public boolean shouldBeInitialized() {
    return true;
  }
}
