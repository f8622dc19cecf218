/*
 * Supplies IsAdminUserUseCase to Dagger, wiring it to a GetUserUseCase rather than to a
 * repository; get() resolves that dependency through the provider and passes it to newInstance.
 */
package com.syvavia.domain.user.isadminuser;

import com.syvavia.domain.user.getuser.GetUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsAdminUserUseCase_Factory implements Factory<IsAdminUserUseCase> {
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  public IsAdminUserUseCase_Factory(Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public IsAdminUserUseCase get() {
    return newInstance(getUserUseCaseProvider.get());
  }

  public static IsAdminUserUseCase_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new IsAdminUserUseCase_Factory(getUserUseCaseProvider);
  }

  /**
   * Builds the use case without any provider, so callers already holding a GetUserUseCase can
   * create it directly.
   */
  public static IsAdminUserUseCase newInstance(GetUserUseCase getUserUseCase) {
    return new IsAdminUserUseCase(getUserUseCase);
  }
}
