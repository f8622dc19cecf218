/*
 * Creates CheckIOLogsOnUpdate for Dagger. It stores one CheckIORepository provider, resolves it in
 * get(), and passes the repository to the constructor through newInstance.
 */
package com.syvavia.checkin.usercases;

import com.syvavia.checkin.repository.CheckIORepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIOLogsOnUpdate_Factory implements Factory<CheckIOLogsOnUpdate> {
  private final Provider<CheckIORepository> repositoryProvider;

  public CheckIOLogsOnUpdate_Factory(Provider<CheckIORepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckIOLogsOnUpdate get() {
    // Each call yields a distinct object built from whatever repository the provider returns then.
    return newInstance(repositoryProvider.get());
  }

  public static CheckIOLogsOnUpdate_Factory create(
      Provider<CheckIORepository> repositoryProvider) {
    return new CheckIOLogsOnUpdate_Factory(repositoryProvider);
  }

  /**
   * Direct construction path when a repository is already available.
   */
  public static CheckIOLogsOnUpdate newInstance(CheckIORepository repository) {
    return new CheckIOLogsOnUpdate(repository);
  }
}
