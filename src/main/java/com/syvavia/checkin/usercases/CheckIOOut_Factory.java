/*
 * Supplies CheckIOOut objects as a Dagger Factory: get() takes a CheckIORepository from the stored
 * provider and passes it to newInstance.
 */
package com.syvavia.checkin.usercases;

import com.syvavia.checkin.repository.CheckIORepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIOOut_Factory implements Factory<CheckIOOut> {
  private final Provider<CheckIORepository> repositoryProvider;

  public CheckIOOut_Factory(Provider<CheckIORepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckIOOut get() {
    // Each get() queries the provider again and returns a new CheckIOOut.
    return newInstance(repositoryProvider.get());
  }

  public static CheckIOOut_Factory create(Provider<CheckIORepository> repositoryProvider) {
    return new CheckIOOut_Factory(repositoryProvider);
  }

  public static CheckIOOut newInstance(CheckIORepository repository) {
    // Builds the use case directly from a repository, without going through a provider.
    return new CheckIOOut(repository);
  }
}
