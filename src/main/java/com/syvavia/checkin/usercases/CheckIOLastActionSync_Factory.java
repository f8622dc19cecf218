/*
 * Supplies CheckIOLastActionSync to Dagger. One CheckIORepository provider is stored, resolved in
 * get(), and its repository is passed to the constructor via newInstance.
 */
package com.syvavia.checkin.usercases;

import com.syvavia.checkin.repository.CheckIORepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIOLastActionSync_Factory implements Factory<CheckIOLastActionSync> {
  private final Provider<CheckIORepository> repositoryProvider;

  public CheckIOLastActionSync_Factory(Provider<CheckIORepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckIOLastActionSync get() {
    // Every call builds a new sync object and asks the provider again for the repository.
    return newInstance(repositoryProvider.get());
  }

  public static CheckIOLastActionSync_Factory create(
      Provider<CheckIORepository> repositoryProvider) {
    return new CheckIOLastActionSync_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository construct the object without a provider.
   */
  public static CheckIOLastActionSync newInstance(CheckIORepository repository) {
    return new CheckIOLastActionSync(repository);
  }
}
