/*
 * Fills a StartUpConfigActivity's startupUseCase and configUseCase fields, either from two
 * Providers through injectMembers or directly through the static helpers.
 * DaggerStartUpConfigComponent calls only the static helpers and never constructs this class.
 */
package com.syvavia.signin.landing;

import com.syvavia.core.domain.auth.AuthGlobalConfig;
import com.syvavia.core.domain.auth.AuthStartupParamsSync;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartUpConfigActivity_MembersInjector implements MembersInjector<StartUpConfigActivity> {
  private final Provider<AuthStartupParamsSync> startupUseCaseProvider;

  private final Provider<AuthGlobalConfig> configUseCaseProvider;

  public StartUpConfigActivity_MembersInjector(
      Provider<AuthStartupParamsSync> startupUseCaseProvider,
      Provider<AuthGlobalConfig> configUseCaseProvider) {
    this.startupUseCaseProvider = startupUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
  }

  public static MembersInjector<StartUpConfigActivity> create(
      Provider<AuthStartupParamsSync> startupUseCaseProvider,
      Provider<AuthGlobalConfig> configUseCaseProvider) {
    return new StartUpConfigActivity_MembersInjector(startupUseCaseProvider, configUseCaseProvider);
  }

  @Override
  public void injectMembers(StartUpConfigActivity instance) {
    // The startup use case is set before the config use case; each Provider's get() runs at
    // injection time, once per field per call.
    injectStartupUseCase(instance, startupUseCaseProvider.get());
    injectConfigUseCase(instance, configUseCaseProvider.get());
  }

  /**
   * Both static helpers only assign the field, with no null check, so a null argument sets the
   * field to null.
   */
  public static void injectStartupUseCase(StartUpConfigActivity instance,
      AuthStartupParamsSync startupUseCase) {
    instance.startupUseCase = startupUseCase;
  }

  public static void injectConfigUseCase(StartUpConfigActivity instance,
      AuthGlobalConfig configUseCase) {
    instance.configUseCase = configUseCase;
  }
}
