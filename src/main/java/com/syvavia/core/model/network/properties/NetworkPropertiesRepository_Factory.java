/*
 * Creates NetworkPropertiesRepository instances for Dagger from two providers, one for a database
 * and one for a preference object. get resolves both providers, database first and then
 * preference, and hands the pair to newInstance, which calls the repository constructor. create
 * serves callers that hold providers, and newInstance serves callers that already have both
 * dependencies.
 */
package com.syvavia.core.model.network.properties;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkPropertiesRepository_Factory implements Factory<NetworkPropertiesRepository> {
  private final Provider<NetworkPropertiesDatabase> databaseProvider;

  private final Provider<NetworkPropertiesPreference> preferenceProvider;

  public NetworkPropertiesRepository_Factory(Provider<NetworkPropertiesDatabase> databaseProvider,
      Provider<NetworkPropertiesPreference> preferenceProvider) {
    this.databaseProvider = databaseProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public NetworkPropertiesRepository get() {
    // Both providers are queried again on every get, so whether repositories share dependencies
    // depends on the providers' scoping.
    return newInstance(databaseProvider.get(), preferenceProvider.get());
  }

  public static NetworkPropertiesRepository_Factory create(
      Provider<NetworkPropertiesDatabase> databaseProvider,
      Provider<NetworkPropertiesPreference> preferenceProvider) {
    return new NetworkPropertiesRepository_Factory(databaseProvider, preferenceProvider);
  }

  public static NetworkPropertiesRepository newInstance(NetworkPropertiesDatabase database,
      NetworkPropertiesPreference preference) {
    return new NetworkPropertiesRepository(database, preference);
  }
}
