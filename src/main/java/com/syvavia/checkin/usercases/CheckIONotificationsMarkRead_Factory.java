/*
 * Supplies CheckIONotificationsMarkRead objects as a Dagger Factory: get() takes a
 * CheckIORepository from the stored provider and passes it to newInstance, which constructs the
 * use case.
 */
package com.syvavia.checkin.usercases;

import com.syvavia.checkin.repository.CheckIORepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIONotificationsMarkRead_Factory implements Factory<CheckIONotificationsMarkRead> {
  private final Provider<CheckIORepository> repositoryProvider;

  public CheckIONotificationsMarkRead_Factory(Provider<CheckIORepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckIONotificationsMarkRead get() {
    // Each get() queries the provider again and builds a separate use case object.
    return newInstance(repositoryProvider.get());
  }

  public static CheckIONotificationsMarkRead_Factory create(
      Provider<CheckIORepository> repositoryProvider) {
    return new CheckIONotificationsMarkRead_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from a repository, without going through a provider.
   */
  public static CheckIONotificationsMarkRead newInstance(CheckIORepository repository) {
    return new CheckIONotificationsMarkRead(repository);
  }
}
