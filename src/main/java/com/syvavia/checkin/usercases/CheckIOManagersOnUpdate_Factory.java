/*
 * Builds CheckIOManagersOnUpdate for Dagger. The factory holds a CheckIORepository provider, and
 * get() resolves it and passes the result into the constructor through newInstance.
 */
package com.syvavia.checkin.usercases;

import com.syvavia.checkin.repository.CheckIORepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIOManagersOnUpdate_Factory implements Factory<CheckIOManagersOnUpdate> {
  private final Provider<CheckIORepository> repositoryProvider;

  public CheckIOManagersOnUpdate_Factory(Provider<CheckIORepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckIOManagersOnUpdate get() {
    // No instance is kept between calls; each call constructs a new object from the repository the
    // provider yields at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static CheckIOManagersOnUpdate_Factory create(
      Provider<CheckIORepository> repositoryProvider) {
    return new CheckIOManagersOnUpdate_Factory(repositoryProvider);
  }

  /**
   * Direct construction when a repository is already in hand.
   */
  public static CheckIOManagersOnUpdate newInstance(CheckIORepository repository) {
    return new CheckIOManagersOnUpdate(repository);
  }
}
