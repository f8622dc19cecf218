/*
 * Supplies NetworkPropertiesDatabase to Dagger by calling database on the held
 * NetworkPropertiesScope module. It passes the Application read from appProvider on each get.
 */
package com.syvavia.core.model.network.properties;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkPropertiesScope_DatabaseFactory implements Factory<NetworkPropertiesDatabase> {
  private final NetworkPropertiesScope module;

  private final Provider<Application> appProvider;

  public NetworkPropertiesScope_DatabaseFactory(NetworkPropertiesScope module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public NetworkPropertiesDatabase get() {
    return database(module, appProvider.get());
  }

  public static NetworkPropertiesScope_DatabaseFactory create(NetworkPropertiesScope module,
      Provider<Application> appProvider) {
    return new NetworkPropertiesScope_DatabaseFactory(module, appProvider);
  }

  public static NetworkPropertiesDatabase database(NetworkPropertiesScope instance, Application app) {
    // A null result from the module method makes checkNotNullFromProvides throw, so get never
    // hands a null database to its caller.
    return Preconditions.checkNotNullFromProvides(instance.database(app));
  }
}
