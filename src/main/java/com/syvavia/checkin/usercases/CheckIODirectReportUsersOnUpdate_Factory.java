/*
 * Produces CheckIODirectReportUsersOnUpdate for Dagger. A CheckIORepository provider is held in a
 * final field, and each get() resolves that provider and passes the result to the constructor via
 * newInstance, so the object is built from a single dependency.
 */
package com.syvavia.checkin.usercases;

import com.syvavia.checkin.repository.CheckIORepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIODirectReportUsersOnUpdate_Factory implements Factory<CheckIODirectReportUsersOnUpdate> {
  private final Provider<CheckIORepository> repositoryProvider;

  public CheckIODirectReportUsersOnUpdate_Factory(Provider<CheckIORepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckIODirectReportUsersOnUpdate get() {
    // Every call constructs a new instance and fetches the repository again. Which repository
    // instance comes back depends on how the provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static CheckIODirectReportUsersOnUpdate_Factory create(
      Provider<CheckIORepository> repositoryProvider) {
    return new CheckIODirectReportUsersOnUpdate_Factory(repositoryProvider);
  }

  /**
   * Used when a repository is already available, without going through a provider.
   */
  public static CheckIODirectReportUsersOnUpdate newInstance(CheckIORepository repository) {
    return new CheckIODirectReportUsersOnUpdate(repository);
  }
}
