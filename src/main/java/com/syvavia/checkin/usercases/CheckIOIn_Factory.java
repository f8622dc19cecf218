/*
 * Creates CheckIOIn instances for Dagger. It resolves its stored CheckIORepository provider inside
 * get() and passes the repository into the constructor through newInstance.
 */
package com.syvavia.checkin.usercases;

import com.syvavia.checkin.repository.CheckIORepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIOIn_Factory implements Factory<CheckIOIn> {
  private final Provider<CheckIORepository> repositoryProvider;

  public CheckIOIn_Factory(Provider<CheckIORepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckIOIn get() {
    // There is no caching: each call produces a new CheckIOIn from whatever the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static CheckIOIn_Factory create(Provider<CheckIORepository> repositoryProvider) {
    return new CheckIOIn_Factory(repositoryProvider);
  }

  /**
   * A direct construction path that needs no provider.
   */
  public static CheckIOIn newInstance(CheckIORepository repository) {
    return new CheckIOIn(repository);
  }
}
