/*
 * Creates CheckIODirectReportUserDelete objects for Dagger. The factory keeps one provider of
 * CheckIORepository, and get() resolves it and passes the repository to the constructor through
 * the static newInstance helper.
 */
package com.syvavia.checkin.usercases;

import com.syvavia.checkin.repository.CheckIORepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIODirectReportUserDelete_Factory implements Factory<CheckIODirectReportUserDelete> {
  private final Provider<CheckIORepository> repositoryProvider;

  public CheckIODirectReportUserDelete_Factory(Provider<CheckIORepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckIODirectReportUserDelete get() {
    // There is no reuse here: each call yields a fresh object and a fresh provider lookup.
    return newInstance(repositoryProvider.get());
  }

  public static CheckIODirectReportUserDelete_Factory create(
      Provider<CheckIORepository> repositoryProvider) {
    return new CheckIODirectReportUserDelete_Factory(repositoryProvider);
  }

  /**
   * Builds the object directly when a repository is already at hand, bypassing any provider.
   */
  public static CheckIODirectReportUserDelete newInstance(CheckIORepository repository) {
    return new CheckIODirectReportUserDelete(repository);
  }
}
