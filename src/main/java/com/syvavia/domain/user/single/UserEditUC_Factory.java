/*
 * Dagger factory for UserEditUC that resolves a UserRepository from its provider on each get() and
 * builds the use case with it via newInstance.
 */
package com.syvavia.domain.user.single;

import com.syvavia.data.user.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserEditUC_Factory implements Factory<UserEditUC> {
  private final Provider<UserRepository> repositoryProvider;

  public UserEditUC_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserEditUC get() {
    return newInstance(repositoryProvider.get());
  }

  public static UserEditUC_Factory create(Provider<UserRepository> repositoryProvider) {
    return new UserEditUC_Factory(repositoryProvider);
  }

  /**
   * Also usable without Dagger when a repository is already in hand.
   */
  public static UserEditUC newInstance(UserRepository repository) {
    return new UserEditUC(repository);
  }
}
