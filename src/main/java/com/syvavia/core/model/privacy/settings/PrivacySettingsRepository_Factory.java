/*
 * Builds a PrivacySettingsRepository for Dagger from two providers, one for the database and one
 * for the remote source. Each get call asks both providers once and hands the results to
 * newInstance, which calls the repository constructor. create only stores the providers and
 * resolves nothing.
 */
package com.syvavia.core.model.privacy.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacySettingsRepository_Factory implements Factory<PrivacySettingsRepository> {
  private final Provider<PrivacySettingsDatabase> databaseProvider;

  private final Provider<PrivacySettingsRemote> remoteProvider;

  public PrivacySettingsRepository_Factory(Provider<PrivacySettingsDatabase> databaseProvider,
      Provider<PrivacySettingsRemote> remoteProvider) {
    this.databaseProvider = databaseProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public PrivacySettingsRepository get() {
    return newInstance(databaseProvider.get(), remoteProvider.get());
  }

  public static PrivacySettingsRepository_Factory create(
      Provider<PrivacySettingsDatabase> databaseProvider,
      Provider<PrivacySettingsRemote> remoteProvider) {
    return new PrivacySettingsRepository_Factory(databaseProvider, remoteProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build a repository without any
   * provider.
   */
  public static PrivacySettingsRepository newInstance(PrivacySettingsDatabase database,
      PrivacySettingsRemote remote) {
    return new PrivacySettingsRepository(database, remote);
  }
}
