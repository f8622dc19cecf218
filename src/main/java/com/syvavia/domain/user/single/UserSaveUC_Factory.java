/*
 * Builds UserSaveUC for Dagger from a UserRepository resolved through the provider held since
 * construction; get() delegates to the static newInstance.
 */
package com.syvavia.domain.user.single;

import com.syvavia.data.user.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSaveUC_Factory implements Factory<UserSaveUC> {
  private final Provider<UserRepository> repositoryProvider;

  public UserSaveUC_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserSaveUC get() {
    return newInstance(repositoryProvider.get());
  }

  public static UserSaveUC_Factory create(Provider<UserRepository> repositoryProvider) {
    // Static wrapper around the constructor; it adds no checks or caching.
    return new UserSaveUC_Factory(repositoryProvider);
  }

  public static UserSaveUC newInstance(UserRepository repository) {
    return new UserSaveUC(repository);
  }
}
