/*
 * Sets an activity's configUseCase field from a provider. injectMembers asks the provider for a
 * value on every call and hands it to the static injectConfigUseCase, which can also be called
 * directly with a ready value.
 */
package com.syvavia.card.activity;

import com.syvavia.core.domain.auth.AuthGlobalConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for CardAddPeopleActivity. It fills the configUseCase field, so that field must stay
 * non-private.
 */
public final class CardAddPeopleActivity_MembersInjector implements MembersInjector<CardAddPeopleActivity> {
  /**
   * This is asked once per injectMembers call; whether instances share one value depends on how
   * the provider is bound.
   */
  private final Provider<AuthGlobalConfig> configUseCaseProvider;

  public CardAddPeopleActivity_MembersInjector(Provider<AuthGlobalConfig> configUseCaseProvider) {
    this.configUseCaseProvider = configUseCaseProvider;
  }

  public static MembersInjector<CardAddPeopleActivity> create(Provider<AuthGlobalConfig> configUseCaseProvider) {
    return new CardAddPeopleActivity_MembersInjector(configUseCaseProvider);
  }

  @Override
  public void injectMembers(CardAddPeopleActivity instance) {
    injectConfigUseCase(instance, configUseCaseProvider.get());
  }

  public static void injectConfigUseCase(CardAddPeopleActivity instance, AuthGlobalConfig configUseCase) {
    instance.configUseCase = configUseCase;
  }
}
