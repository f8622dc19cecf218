/*
 * Builds CheckIOHasManager for Dagger. A stored CheckIORepository provider is resolved on each
 * get(), and the repository is passed to the constructor through newInstance.
 */
package com.syvavia.checkin.usercases;

import com.syvavia.checkin.repository.CheckIORepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIOHasManager_Factory implements Factory<CheckIOHasManager> {
  private final Provider<CheckIORepository> repositoryProvider;

  public CheckIOHasManager_Factory(Provider<CheckIORepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckIOHasManager get() {
    // Returns a distinct object on every call, and queries the provider each time.
    return newInstance(repositoryProvider.get());
  }

  public static CheckIOHasManager_Factory create(Provider<CheckIORepository> repositoryProvider) {
    return new CheckIOHasManager_Factory(repositoryProvider);
  }

  /**
   * Lets a caller build the object from a repository it already holds, skipping the provider.
   */
  public static CheckIOHasManager newInstance(CheckIORepository repository) {
    return new CheckIOHasManager(repository);
  }
}
