/*
 * Supplies NetworkLatestUpdateDatabase to Dagger by calling the database method of a held
 * NetworkLatestUpdateScope module instance. It passes the Application read from appProvider on
 * every get call.
 */
package com.syvavia.core.model.network.latestupdate;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkLatestUpdateScope_DatabaseFactory implements Factory<NetworkLatestUpdateDatabase> {
  private final NetworkLatestUpdateScope module;

  private final Provider<Application> appProvider;

  public NetworkLatestUpdateScope_DatabaseFactory(NetworkLatestUpdateScope module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public NetworkLatestUpdateDatabase get() {
    return database(module, appProvider.get());
  }

  public static NetworkLatestUpdateScope_DatabaseFactory create(NetworkLatestUpdateScope module,
      Provider<Application> appProvider) {
    return new NetworkLatestUpdateScope_DatabaseFactory(module, appProvider);
  }

  public static NetworkLatestUpdateDatabase database(NetworkLatestUpdateScope instance,
      Application app) {
    // checkNotNullFromProvides throws if the module's database method returns null, so a missing
    // database fails at injection time instead of reaching the repository.
    return Preconditions.checkNotNullFromProvides(instance.database(app));
  }
}
