/*
 * Performs member injection on a NetworkLatestUpdateScope by calling its database method with the
 * Application taken from appProvider.
 */
package com.syvavia.core.model.network.latestupdate;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkLatestUpdateScope_MembersInjector implements MembersInjector<NetworkLatestUpdateScope> {
  private final Provider<Application> appProvider;

  public NetworkLatestUpdateScope_MembersInjector(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  public static MembersInjector<NetworkLatestUpdateScope> create(
      Provider<Application> appProvider) {
    return new NetworkLatestUpdateScope_MembersInjector(appProvider);
  }

  @Override
  public void injectMembers(NetworkLatestUpdateScope instance) {
    injectDatabase(instance, appProvider.get());
  }

  public static NetworkLatestUpdateDatabase injectDatabase(NetworkLatestUpdateScope instance,
      Application app) {
    // The database is returned to direct callers, but injectMembers ignores it, and unlike the
    // factory's path no null check is applied here.
    return instance.database(app);
  }
}
