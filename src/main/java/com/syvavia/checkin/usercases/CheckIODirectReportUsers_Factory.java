/*
 * Gives Dagger a way to obtain CheckIODirectReportUsers. The factory wraps a provider of
 * CheckIORepository, resolves it inside get(), and hands the repository to the constructor through
 * newInstance.
 */
package com.syvavia.checkin.usercases;

import com.syvavia.checkin.repository.CheckIORepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIODirectReportUsers_Factory implements Factory<CheckIODirectReportUsers> {
  private final Provider<CheckIORepository> repositoryProvider;

  public CheckIODirectReportUsers_Factory(Provider<CheckIORepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckIODirectReportUsers get() {
    // Each call returns a separate object. The repository is whatever the provider supplies on
    // that call.
    return newInstance(repositoryProvider.get());
  }

  public static CheckIODirectReportUsers_Factory create(
      Provider<CheckIORepository> repositoryProvider) {
    return new CheckIODirectReportUsers_Factory(repositoryProvider);
  }

  /**
   * Builds the object straight from a repository, with no provider involved.
   */
  public static CheckIODirectReportUsers newInstance(CheckIORepository repository) {
    return new CheckIODirectReportUsers(repository);
  }
}
