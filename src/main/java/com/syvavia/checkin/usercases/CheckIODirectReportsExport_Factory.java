/*
 * Makes CheckIODirectReportsExport available to Dagger. It holds a CheckIORepository provider,
 * resolves it in get(), and passes the repository into the constructor by way of newInstance.
 */
package com.syvavia.checkin.usercases;

import com.syvavia.checkin.repository.CheckIORepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIODirectReportsExport_Factory implements Factory<CheckIODirectReportsExport> {
  private final Provider<CheckIORepository> repositoryProvider;

  public CheckIODirectReportsExport_Factory(Provider<CheckIORepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckIODirectReportsExport get() {
    // Nothing is kept between calls, so each invocation creates a new export object from a freshly
    // resolved repository.
    return newInstance(repositoryProvider.get());
  }

  public static CheckIODirectReportsExport_Factory create(
      Provider<CheckIORepository> repositoryProvider) {
    return new CheckIODirectReportsExport_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for a caller that already holds a repository.
   */
  public static CheckIODirectReportsExport newInstance(CheckIORepository repository) {
    return new CheckIODirectReportsExport(repository);
  }
}
