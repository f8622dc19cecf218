/*
 * Gives Dagger a way to build CheckIOLogsMineFromToday. The factory keeps a CheckIORepository
 * provider, and get() resolves it and hands the repository to the constructor through newInstance.
 */
package com.syvavia.checkin.usercases;

import com.syvavia.checkin.repository.CheckIORepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIOLogsMineFromToday_Factory implements Factory<CheckIOLogsMineFromToday> {
  private final Provider<CheckIORepository> repositoryProvider;

  public CheckIOLogsMineFromToday_Factory(Provider<CheckIORepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckIOLogsMineFromToday get() {
    // A new instance is produced on each call, and the provider is consulted every time rather
    // than once.
    return newInstance(repositoryProvider.get());
  }

  public static CheckIOLogsMineFromToday_Factory create(
      Provider<CheckIORepository> repositoryProvider) {
    return new CheckIOLogsMineFromToday_Factory(repositoryProvider);
  }

  /**
   * Lets a caller construct the object directly from a repository it already holds.
   */
  public static CheckIOLogsMineFromToday newInstance(CheckIORepository repository) {
    return new CheckIOLogsMineFromToday(repository);
  }
}
