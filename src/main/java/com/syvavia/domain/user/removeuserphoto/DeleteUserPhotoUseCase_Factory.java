/*
 * Creates DeleteUserPhotoUseCase instances for Dagger: create wraps the constructor, and get()
 * asks the stored provider for a UserRepository and delegates to newInstance.
 */
package com.syvavia.domain.user.removeuserphoto;

import com.syvavia.data.user.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteUserPhotoUseCase_Factory implements Factory<DeleteUserPhotoUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public DeleteUserPhotoUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DeleteUserPhotoUseCase get() {
    // Every call yields a new use case object; whether the repository inside it is shared depends
    // only on what the provider returns.
    return newInstance(userRepositoryProvider.get());
  }

  public static DeleteUserPhotoUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new DeleteUserPhotoUseCase_Factory(userRepositoryProvider);
  }

  public static DeleteUserPhotoUseCase newInstance(UserRepository userRepository) {
    return new DeleteUserPhotoUseCase(userRepository);
  }
}
