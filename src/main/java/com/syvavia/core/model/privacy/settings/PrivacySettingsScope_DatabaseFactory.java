/*
 * Supplies a PrivacySettingsDatabase by calling the PrivacySettingsScope module's database method
 * with the Application from appProvider. get resolves the Application on each call and delegates
 * to the static database helper. That helper rejects a null result through Dagger's
 * checkNotNullFromProvides, so null never reaches the graph.
 */
package com.syvavia.core.model.privacy.settings;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrivacySettingsScope_DatabaseFactory implements Factory<PrivacySettingsDatabase> {
  private final PrivacySettingsScope module;

  private final Provider<Application> appProvider;

  public PrivacySettingsScope_DatabaseFactory(PrivacySettingsScope module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public PrivacySettingsDatabase get() {
    return database(module, appProvider.get());
  }

  public static PrivacySettingsScope_DatabaseFactory create(PrivacySettingsScope module,
      Provider<Application> appProvider) {
    return new PrivacySettingsScope_DatabaseFactory(module, appProvider);
  }

  public static PrivacySettingsDatabase database(PrivacySettingsScope instance, Application app) {
    // A null from instance.database(app) throws here, so the module method must return a non-null
    // database.
    return Preconditions.checkNotNullFromProvides(instance.database(app));
  }
}
