/*
 * Builds NetworkLatestUpdateRepository instances for Dagger: get asks the stored provider for a
 * database and passes it to newInstance, which calls the repository constructor directly. Each get
 * call asks the provider again, so whether instances share one database depends on how that
 * provider is scoped.
 */
package com.syvavia.core.model.network.latestupdate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkLatestUpdateRepository_Factory implements Factory<NetworkLatestUpdateRepository> {
  private final Provider<NetworkLatestUpdateDatabase> databaseProvider;

  public NetworkLatestUpdateRepository_Factory(
      Provider<NetworkLatestUpdateDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NetworkLatestUpdateRepository get() {
    return newInstance(databaseProvider.get());
  }

  public static NetworkLatestUpdateRepository_Factory create(
      Provider<NetworkLatestUpdateDatabase> databaseProvider) {
    return new NetworkLatestUpdateRepository_Factory(databaseProvider);
  }

  public static NetworkLatestUpdateRepository newInstance(NetworkLatestUpdateDatabase database) {
    return new NetworkLatestUpdateRepository(database);
  }
}
