/*
 * Supplies CheckIOLogsSync objects to Dagger. The repository provider held in the field is
 * resolved on each get(), and the repository goes into the constructor via newInstance.
 */
package com.syvavia.checkin.usercases;

import com.syvavia.checkin.repository.CheckIORepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIOLogsSync_Factory implements Factory<CheckIOLogsSync> {
  private final Provider<CheckIORepository> repositoryProvider;

  public CheckIOLogsSync_Factory(Provider<CheckIORepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckIOLogsSync get() {
    // There is no reuse between calls: every call creates a new object and looks up the repository
    // again.
    return newInstance(repositoryProvider.get());
  }

  public static CheckIOLogsSync_Factory create(Provider<CheckIORepository> repositoryProvider) {
    return new CheckIOLogsSync_Factory(repositoryProvider);
  }

  /**
   * Builds the object from an existing repository without a provider.
   */
  public static CheckIOLogsSync newInstance(CheckIORepository repository) {
    return new CheckIOLogsSync(repository);
  }
}
