/*
 * Startup step that calls the static AccountManager.initialize() and reports through
 * shouldBeInitialized that it should always run.
 */
package com.syvavia.feature.unauthorized.startup.initializer;

import android.content.Context;

import com.syvavia.App.AccountManager;

public class AccountInitializer implements StartupInitializer {

  @Override public void initialize(Context application) {
    AccountManager.initialize();
  }

  @Override public boolean shouldBeInitialized() {
    return true;
  }
}
