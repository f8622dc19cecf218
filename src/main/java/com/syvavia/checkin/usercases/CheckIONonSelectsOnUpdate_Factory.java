/*
 * Makes CheckIONonSelectsOnUpdate obtainable through Dagger. A stored CheckIORepository provider
 * is resolved inside get(), and the repository is passed into the constructor through newInstance.
 */
package com.syvavia.checkin.usercases;

import com.syvavia.checkin.repository.CheckIORepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIONonSelectsOnUpdate_Factory implements Factory<CheckIONonSelectsOnUpdate> {
  private final Provider<CheckIORepository> repositoryProvider;

  public CheckIONonSelectsOnUpdate_Factory(Provider<CheckIORepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckIONonSelectsOnUpdate get() {
    // A new object comes back on every call, and the provider is consulted anew each time rather
    // than once.
    return newInstance(repositoryProvider.get());
  }

  public static CheckIONonSelectsOnUpdate_Factory create(
      Provider<CheckIORepository> repositoryProvider) {
    return new CheckIONonSelectsOnUpdate_Factory(repositoryProvider);
  }

  /**
   * Builds the object directly when a repository is already available.
   */
  public static CheckIONonSelectsOnUpdate newInstance(CheckIORepository repository) {
    return new CheckIONonSelectsOnUpdate(repository);
  }
}
