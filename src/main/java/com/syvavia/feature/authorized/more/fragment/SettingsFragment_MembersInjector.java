/*
 * Sets the fragment's domain and configUseCase fields from two providers, taking one value from
 * each provider per injectMembers call. The static create method and the two static inject helpers
 * let the component wire a fragment by writing its package-visible fields directly.
 */
package com.syvavia.feature.authorized.more.fragment;

import com.syvavia.core.domain.auth.AuthGlobalConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsDomain> domainProvider;

  private final Provider<AuthGlobalConfig> configUseCaseProvider;

  public SettingsFragment_MembersInjector(Provider<SettingsDomain> domainProvider,
      Provider<AuthGlobalConfig> configUseCaseProvider) {
    this.domainProvider = domainProvider;
    this.configUseCaseProvider = configUseCaseProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<SettingsDomain> domainProvider,
      Provider<AuthGlobalConfig> configUseCaseProvider) {
    return new SettingsFragment_MembersInjector(domainProvider, configUseCaseProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Domain is set before configUseCase, and each provider's get runs once per injection.
    injectDomain(instance, domainProvider.get());
    injectConfigUseCase(instance, configUseCaseProvider.get());
  }

  public static void injectDomain(SettingsFragment instance, SettingsDomain domain) {
    instance.domain = domain;
  }

  public static void injectConfigUseCase(SettingsFragment instance, AuthGlobalConfig configUseCase) {
    instance.configUseCase = configUseCase;
  }
}
