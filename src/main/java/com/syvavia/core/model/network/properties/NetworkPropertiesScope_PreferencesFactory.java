/*
 * Supplies NetworkPropertiesPreference to Dagger by calling the preferences method of the held
 * NetworkPropertiesScope module. It reads the Application from appProvider on every get, in the
 * same way as the database factory in this package.
 */
package com.syvavia.core.model.network.properties;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkPropertiesScope_PreferencesFactory implements Factory<NetworkPropertiesPreference> {
  private final NetworkPropertiesScope module;

  private final Provider<Application> appProvider;

  public NetworkPropertiesScope_PreferencesFactory(NetworkPropertiesScope module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public NetworkPropertiesPreference get() {
    return preferences(module, appProvider.get());
  }

  public static NetworkPropertiesScope_PreferencesFactory create(NetworkPropertiesScope module,
      Provider<Application> appProvider) {
    return new NetworkPropertiesScope_PreferencesFactory(module, appProvider);
  }

  public static NetworkPropertiesPreference preferences(NetworkPropertiesScope instance,
      Application app) {
    // checkNotNullFromProvides turns a null preference from the module into an immediate
    // exception, rather than a null injected further down.
    return Preconditions.checkNotNullFromProvides(instance.preferences(app));
  }
}
