/*
 * Dagger factory for UserSyncUC: get() obtains a UserRepository from the stored provider and
 * constructs the use case through newInstance.
 */
package com.syvavia.domain.user.single;

import com.syvavia.data.user.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSyncUC_Factory implements Factory<UserSyncUC> {
  private final Provider<UserRepository> repositoryProvider;

  public UserSyncUC_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserSyncUC get() {
    return newInstance(repositoryProvider.get());
  }

  public static UserSyncUC_Factory create(Provider<UserRepository> repositoryProvider) {
    return new UserSyncUC_Factory(repositoryProvider);
  }

  /**
   * Creates a new UserSyncUC around the given repository with no further setup, the same path
   * get() takes.
   */
  public static UserSyncUC newInstance(UserRepository repository) {
    return new UserSyncUC(repository);
  }
}
