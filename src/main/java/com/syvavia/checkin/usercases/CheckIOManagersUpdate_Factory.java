/*
 * Supplies CheckIOManagersUpdate to Dagger. The factory keeps a CheckIORepository provider,
 * resolves it in get(), and forwards the repository to the constructor through newInstance.
 */
package com.syvavia.checkin.usercases;

import com.syvavia.checkin.repository.CheckIORepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIOManagersUpdate_Factory implements Factory<CheckIOManagersUpdate> {
  private final Provider<CheckIORepository> repositoryProvider;

  public CheckIOManagersUpdate_Factory(Provider<CheckIORepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckIOManagersUpdate get() {
    // Every call yields a new object. The repository comes from the provider on that call and is
    // not cached here.
    return newInstance(repositoryProvider.get());
  }

  public static CheckIOManagersUpdate_Factory create(
      Provider<CheckIORepository> repositoryProvider) {
    return new CheckIOManagersUpdate_Factory(repositoryProvider);
  }

  /**
   * Builds the object directly from a repository, with no provider involved.
   */
  public static CheckIOManagersUpdate newInstance(CheckIORepository repository) {
    return new CheckIOManagersUpdate(repository);
  }
}
