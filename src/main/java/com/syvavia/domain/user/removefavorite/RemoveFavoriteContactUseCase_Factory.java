/*
 * Produces RemoveFavoriteContactUseCase for Dagger by resolving a UserRepository from its provider
 * on each get() and passing it to the constructor through newInstance.
 */
package com.syvavia.domain.user.removefavorite;

import com.syvavia.data.user.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveFavoriteContactUseCase_Factory
    implements Factory<RemoveFavoriteContactUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  public RemoveFavoriteContactUseCase_Factory(Provider<UserRepository> repositoryProvider) {
    // The provider is stored without a null check, so a null one only shows up as a
    // NullPointerException on the first get(), not here.
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveFavoriteContactUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RemoveFavoriteContactUseCase_Factory create(
      Provider<UserRepository> repositoryProvider) {
    return new RemoveFavoriteContactUseCase_Factory(repositoryProvider);
  }

  public static RemoveFavoriteContactUseCase newInstance(UserRepository repository) {
    return new RemoveFavoriteContactUseCase(repository);
  }
}
