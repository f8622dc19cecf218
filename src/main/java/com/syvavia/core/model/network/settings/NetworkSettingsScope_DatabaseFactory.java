/*
 * Provides a NetworkSettingsDatabase for injection by delegating to the NetworkSettingsScope
 * module's database(app) method. get() takes the Application from the provider on every call and
 * goes through the static database helper, so this factory keeps no instance of its own.
 */
package com.syvavia.core.model.network.settings;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkSettingsScope_DatabaseFactory implements Factory<NetworkSettingsDatabase> {
  private final NetworkSettingsScope module;

  private final Provider<Application> appProvider;

  public NetworkSettingsScope_DatabaseFactory(NetworkSettingsScope module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public NetworkSettingsDatabase get() {
    return database(module, appProvider.get());
  }

  public static NetworkSettingsScope_DatabaseFactory create(NetworkSettingsScope module,
      Provider<Application> appProvider) {
    return new NetworkSettingsScope_DatabaseFactory(module, appProvider);
  }

  public static NetworkSettingsDatabase database(NetworkSettingsScope instance, Application app) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of passing null on to the caller.
    return Preconditions.checkNotNullFromProvides(instance.database(app));
  }
}
