/*
 * Fills TaskCreateUserPickerActivity's AuthGlobalConfig field from a provider: create wraps the
 * provider, and injectMembers asks it for a value and writes it through the static
 * injectConfigUseCase.
 */
package com.syvavia.task.ui.activity;

import com.syvavia.core.domain.auth.AuthGlobalConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for TaskCreateUserPickerActivity. It fills the configUseCase field, so that field must stay
 * non-private.
 */
public final class TaskCreateUserPickerActivity_MembersInjector implements MembersInjector<TaskCreateUserPickerActivity> {
  private final Provider<AuthGlobalConfig> configUseCaseProvider;

  public TaskCreateUserPickerActivity_MembersInjector(Provider<AuthGlobalConfig> configUseCaseProvider) {
    this.configUseCaseProvider = configUseCaseProvider;
  }

  /**
   * Only wraps the provider; no value is requested until injectMembers runs.
   */
  public static MembersInjector<TaskCreateUserPickerActivity> create(Provider<AuthGlobalConfig> configUseCaseProvider) {
    return new TaskCreateUserPickerActivity_MembersInjector(configUseCaseProvider);
  }

  @Override
  public void injectMembers(TaskCreateUserPickerActivity instance) {
    // A fresh get() on each injection; whether it yields the same instance each time depends on
    // the provider's scope.
    injectConfigUseCase(instance, configUseCaseProvider.get());
  }

  public static void injectConfigUseCase(TaskCreateUserPickerActivity instance, AuthGlobalConfig configUseCase) {
    instance.configUseCase = configUseCase;
  }
}
