/*
 * Supplies CheckIOSettingsSync objects as a Dagger Factory: get() takes a CheckIORepository from
 * the stored provider and passes it to newInstance.
 */
package com.syvavia.checkin.usercases;

import com.syvavia.checkin.repository.CheckIORepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIOSettingsSync_Factory implements Factory<CheckIOSettingsSync> {
  private final Provider<CheckIORepository> repositoryProvider;

  public CheckIOSettingsSync_Factory(Provider<CheckIORepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckIOSettingsSync get() {
    // Each get() queries the provider again and returns a new CheckIOSettingsSync.
    return newInstance(repositoryProvider.get());
  }

  public static CheckIOSettingsSync_Factory create(Provider<CheckIORepository> repositoryProvider) {
    return new CheckIOSettingsSync_Factory(repositoryProvider);
  }

  public static CheckIOSettingsSync newInstance(CheckIORepository repository) {
    // Builds the use case directly from a repository, without going through a provider.
    return new CheckIOSettingsSync(repository);
  }
}
