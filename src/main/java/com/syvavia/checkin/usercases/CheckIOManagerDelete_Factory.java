/*
 * Makes CheckIOManagerDelete available through Dagger. A CheckIORepository provider is kept,
 * resolved in get(), and its repository is handed to the constructor by newInstance.
 */
package com.syvavia.checkin.usercases;

import com.syvavia.checkin.repository.CheckIORepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIOManagerDelete_Factory implements Factory<CheckIOManagerDelete> {
  private final Provider<CheckIORepository> repositoryProvider;

  public CheckIOManagerDelete_Factory(Provider<CheckIORepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckIOManagerDelete get() {
    // Every call returns a fresh object, and the provider is asked again each time.
    return newInstance(repositoryProvider.get());
  }

  public static CheckIOManagerDelete_Factory create(
      Provider<CheckIORepository> repositoryProvider) {
    return new CheckIOManagerDelete_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the object directly, bypassing the
   * provider.
   */
  public static CheckIOManagerDelete newInstance(CheckIORepository repository) {
    return new CheckIOManagerDelete(repository);
  }
}
