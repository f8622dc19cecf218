/*
 * Writes an AuthGlobalConfig into a LandingActivity's configUseCase field, either taken from the
 * stored Provider by injectMembers or passed directly to the static injectConfigUseCase.
 */
package com.syvavia.signin.landing;

import com.syvavia.core.domain.auth.AuthGlobalConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandingActivity_MembersInjector implements MembersInjector<LandingActivity> {
  private final Provider<AuthGlobalConfig> configUseCaseProvider;

  public LandingActivity_MembersInjector(Provider<AuthGlobalConfig> configUseCaseProvider) {
    this.configUseCaseProvider = configUseCaseProvider;
  }

  public static MembersInjector<LandingActivity> create(
      Provider<AuthGlobalConfig> configUseCaseProvider) {
    return new LandingActivity_MembersInjector(configUseCaseProvider);
  }

  @Override
  public void injectMembers(LandingActivity instance) {
    // get() is called on every injection, so whether activities share one AuthGlobalConfig depends
    // on the Provider supplied.
    injectConfigUseCase(instance, configUseCaseProvider.get());
  }

  public static void injectConfigUseCase(LandingActivity instance, AuthGlobalConfig configUseCase) {
    instance.configUseCase = configUseCase;
  }
}
