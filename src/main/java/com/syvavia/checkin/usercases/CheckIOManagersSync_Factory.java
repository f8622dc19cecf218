/*
 * Produces CheckIOManagersSync instances for Dagger. A stored CheckIORepository provider is
 * resolved inside get(), and the repository is given to the constructor via newInstance.
 */
package com.syvavia.checkin.usercases;

import com.syvavia.checkin.repository.CheckIORepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIOManagersSync_Factory implements Factory<CheckIOManagersSync> {
  private final Provider<CheckIORepository> repositoryProvider;

  public CheckIOManagersSync_Factory(Provider<CheckIORepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckIOManagersSync get() {
    // Each invocation makes a separate object and performs a fresh provider lookup.
    return newInstance(repositoryProvider.get());
  }

  public static CheckIOManagersSync_Factory create(Provider<CheckIORepository> repositoryProvider) {
    return new CheckIOManagersSync_Factory(repositoryProvider);
  }

  /**
   * Lets a caller build the object straight from a repository it already holds.
   */
  public static CheckIOManagersSync newInstance(CheckIORepository repository) {
    return new CheckIOManagersSync(repository);
  }
}
