/*
 * Creates CheckIOMarkAsVisited objects for Dagger. One CheckIORepository provider is stored,
 * resolved on each get(), and its repository is passed to the constructor through newInstance.
 */
package com.syvavia.checkin.usercases;

import com.syvavia.checkin.repository.CheckIORepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIOMarkAsVisited_Factory implements Factory<CheckIOMarkAsVisited> {
  private final Provider<CheckIORepository> repositoryProvider;

  public CheckIOMarkAsVisited_Factory(Provider<CheckIORepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckIOMarkAsVisited get() {
    // Nothing is cached, so each call gives a fresh object built around whatever repository the
    // provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static CheckIOMarkAsVisited_Factory create(
      Provider<CheckIORepository> repositoryProvider) {
    return new CheckIOMarkAsVisited_Factory(repositoryProvider);
  }

  /**
   * A direct construction path for a caller that already holds a repository.
   */
  public static CheckIOMarkAsVisited newInstance(CheckIORepository repository) {
    return new CheckIOMarkAsVisited(repository);
  }
}
