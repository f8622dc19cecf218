/*
 * Produces CheckIOLocationUpdate objects for Dagger. A stored CheckIORepository provider is
 * resolved inside get(), and the result is fed to the constructor by way of newInstance.
 */
package com.syvavia.checkin.usercases;

import com.syvavia.checkin.repository.CheckIORepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIOLocationUpdate_Factory implements Factory<CheckIOLocationUpdate> {
  private final Provider<CheckIORepository> repositoryProvider;

  public CheckIOLocationUpdate_Factory(Provider<CheckIORepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckIOLocationUpdate get() {
    // Nothing is cached here; a new object and a fresh repository lookup come with every call.
    return newInstance(repositoryProvider.get());
  }

  public static CheckIOLocationUpdate_Factory create(
      Provider<CheckIORepository> repositoryProvider) {
    return new CheckIOLocationUpdate_Factory(repositoryProvider);
  }

  /**
   * Builds the object straight from an existing repository, with no provider in between.
   */
  public static CheckIOLocationUpdate newInstance(CheckIORepository repository) {
    return new CheckIOLocationUpdate(repository);
  }
}
