/*
 * Makes CheckIOLastAction obtainable through Dagger. The factory holds a CheckIORepository
 * provider, and get() resolves it and passes the repository to the constructor through
 * newInstance.
 */
package com.syvavia.checkin.usercases;

import com.syvavia.checkin.repository.CheckIORepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIOLastAction_Factory implements Factory<CheckIOLastAction> {
  private final Provider<CheckIORepository> repositoryProvider;

  public CheckIOLastAction_Factory(Provider<CheckIORepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckIOLastAction get() {
    // Each call creates a separate instance. The repository it receives is whatever the provider
    // hands back on that call.
    return newInstance(repositoryProvider.get());
  }

  public static CheckIOLastAction_Factory create(Provider<CheckIORepository> repositoryProvider) {
    return new CheckIOLastAction_Factory(repositoryProvider);
  }

  /**
   * Direct construction for a caller that already has a repository.
   */
  public static CheckIOLastAction newInstance(CheckIORepository repository) {
    return new CheckIOLastAction(repository);
  }
}
