/*
 * Builds NetworkSettingsRepository instances for dependency injection. Each get() asks the stored
 * provider for a NetworkSettingsDatabase and passes it to newInstance, which calls the repository
 * constructor, so every get() yields a new repository.
 */
package com.syvavia.core.model.network.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkSettingsRepository_Factory implements Factory<NetworkSettingsRepository> {
  private final Provider<NetworkSettingsDatabase> databaseProvider;

  public NetworkSettingsRepository_Factory(Provider<NetworkSettingsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NetworkSettingsRepository get() {
    return newInstance(databaseProvider.get());
  }

  public static NetworkSettingsRepository_Factory create(
      Provider<NetworkSettingsDatabase> databaseProvider) {
    return new NetworkSettingsRepository_Factory(databaseProvider);
  }

  /**
   * Lets a caller that already holds a database build the repository directly, without a provider.
   */
  public static NetworkSettingsRepository newInstance(NetworkSettingsDatabase database) {
    return new NetworkSettingsRepository(database);
  }
}
