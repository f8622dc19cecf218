/*
 * Builds CheckIODirectReportSync instances for Dagger. A stored provider of CheckIORepository is
 * resolved on each get(), and the repository it yields goes straight into the constructor via
 * newInstance.
 */
package com.syvavia.checkin.usercases;

import com.syvavia.checkin.repository.CheckIORepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIODirectReportSync_Factory implements Factory<CheckIODirectReportSync> {
  private final Provider<CheckIORepository> repositoryProvider;

  public CheckIODirectReportSync_Factory(Provider<CheckIORepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckIODirectReportSync get() {
    // A new CheckIODirectReportSync is made per call, and the provider is asked again each time.
    return newInstance(repositoryProvider.get());
  }

  public static CheckIODirectReportSync_Factory create(
      Provider<CheckIORepository> repositoryProvider) {
    return new CheckIODirectReportSync_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the object directly.
   */
  public static CheckIODirectReportSync newInstance(CheckIORepository repository) {
    return new CheckIODirectReportSync(repository);
  }
}
