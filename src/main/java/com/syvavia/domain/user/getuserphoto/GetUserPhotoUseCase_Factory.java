/*
 * Builds GetUserPhotoUseCase objects for Dagger: get() pulls a UserRepository from the stored
 * provider and hands it to newInstance, which calls the constructor.
 */
package com.syvavia.domain.user.getuserphoto;

import com.syvavia.data.user.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserPhotoUseCase_Factory implements Factory<GetUserPhotoUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetUserPhotoUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserPhotoUseCase get() {
    // Each call asks the provider again and constructs a fresh use case, so nothing is cached
    // here.
    return newInstance(userRepositoryProvider.get());
  }

  public static GetUserPhotoUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new GetUserPhotoUseCase_Factory(userRepositoryProvider);
  }

  public static GetUserPhotoUseCase newInstance(UserRepository userRepository) {
    return new GetUserPhotoUseCase(userRepository);
  }
}
