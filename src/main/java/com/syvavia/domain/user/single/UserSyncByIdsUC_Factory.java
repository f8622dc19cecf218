/*
 * Provides UserSyncByIdsUC to Dagger, taking one UserRepository from the provider on each get()
 * and handing it to newInstance.
 */
package com.syvavia.domain.user.single;

import com.syvavia.data.user.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSyncByIdsUC_Factory implements Factory<UserSyncByIdsUC> {
  private final Provider<UserRepository> repositoryProvider;

  public UserSyncByIdsUC_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserSyncByIdsUC get() {
    // The provider is consulted on every call rather than once, so a provider that returns
    // different repositories yields use cases bound to different ones.
    return newInstance(repositoryProvider.get());
  }

  public static UserSyncByIdsUC_Factory create(Provider<UserRepository> repositoryProvider) {
    return new UserSyncByIdsUC_Factory(repositoryProvider);
  }

  public static UserSyncByIdsUC newInstance(UserRepository repository) {
    return new UserSyncByIdsUC(repository);
  }
}
