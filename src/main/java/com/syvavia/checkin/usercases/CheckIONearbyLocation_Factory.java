/*
 * Gives Dagger a way to build CheckIONearbyLocation. The factory holds a CheckIORepository
 * provider, and get() resolves it and hands the repository to the constructor via newInstance.
 */
package com.syvavia.checkin.usercases;

import com.syvavia.checkin.repository.CheckIORepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIONearbyLocation_Factory implements Factory<CheckIONearbyLocation> {
  private final Provider<CheckIORepository> repositoryProvider;

  public CheckIONearbyLocation_Factory(Provider<CheckIORepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckIONearbyLocation get() {
    // Each call produces a separate instance and asks the provider for the repository again.
    return newInstance(repositoryProvider.get());
  }

  public static CheckIONearbyLocation_Factory create(
      Provider<CheckIORepository> repositoryProvider) {
    return new CheckIONearbyLocation_Factory(repositoryProvider);
  }

  /**
   * Lets a caller construct the object from an existing repository without a provider.
   */
  public static CheckIONearbyLocation newInstance(CheckIORepository repository) {
    return new CheckIONearbyLocation(repository);
  }
}
