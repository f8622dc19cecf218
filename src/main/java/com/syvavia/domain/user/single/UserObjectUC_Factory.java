/*
 * Supplies UserObjectUC to Dagger; get() looks up a UserRepository through the provider each time
 * and passes it to newInstance, which calls the constructor.
 */
package com.syvavia.domain.user.single;

import com.syvavia.data.user.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserObjectUC_Factory implements Factory<UserObjectUC> {
  private final Provider<UserRepository> repositoryProvider;

  public UserObjectUC_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserObjectUC get() {
    // No instance is kept, so two get() calls return two distinct objects.
    return newInstance(repositoryProvider.get());
  }

  public static UserObjectUC_Factory create(Provider<UserRepository> repositoryProvider) {
    return new UserObjectUC_Factory(repositoryProvider);
  }

  public static UserObjectUC newInstance(UserRepository repository) {
    return new UserObjectUC(repository);
  }
}
