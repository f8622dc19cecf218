/*
 * Supplies CheckIONotificationsHasUnread objects as a Dagger Factory: get() takes a
 * CheckIORepository from the stored provider and hands it to newInstance, which builds the use
 * case.
 */
package com.syvavia.checkin.usercases;

import com.syvavia.checkin.repository.CheckIORepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIONotificationsHasUnread_Factory implements Factory<CheckIONotificationsHasUnread> {
  private final Provider<CheckIORepository> repositoryProvider;

  public CheckIONotificationsHasUnread_Factory(Provider<CheckIORepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckIONotificationsHasUnread get() {
    // The provider is queried on every call, so each get() returns a new use case object.
    return newInstance(repositoryProvider.get());
  }

  public static CheckIONotificationsHasUnread_Factory create(
      Provider<CheckIORepository> repositoryProvider) {
    // Static entry point that only wraps the given provider; no repository is fetched until get()
    // runs.
    return new CheckIONotificationsHasUnread_Factory(repositoryProvider);
  }

  public static CheckIONotificationsHasUnread newInstance(CheckIORepository repository) {
    return new CheckIONotificationsHasUnread(repository);
  }
}
