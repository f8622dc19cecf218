/*
 * Supplies CheckIOHasVisited objects to Dagger. The factory keeps a CheckIORepository provider,
 * and get() resolves it and forwards the repository to the constructor via newInstance.
 */
package com.syvavia.checkin.usercases;

import com.syvavia.checkin.repository.CheckIORepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIOHasVisited_Factory implements Factory<CheckIOHasVisited> {
  private final Provider<CheckIORepository> repositoryProvider;

  public CheckIOHasVisited_Factory(Provider<CheckIORepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckIOHasVisited get() {
    // A new object is built per call, and the repository is looked up through the provider every
    // time.
    return newInstance(repositoryProvider.get());
  }

  public static CheckIOHasVisited_Factory create(Provider<CheckIORepository> repositoryProvider) {
    return new CheckIOHasVisited_Factory(repositoryProvider);
  }

  /**
   * Builds the object directly when a repository is already in hand.
   */
  public static CheckIOHasVisited newInstance(CheckIORepository repository) {
    return new CheckIOHasVisited(repository);
  }
}
