/*
 * Creates PinCardUseCase objects for Dagger and keeps only a Provider of CardRepository. get()
 * resolves a repository on each call and passes it through newInstance to the use case
 * constructor, so the factory caches no use case.
 */
package com.syvavia.card.domain;

import com.syvavia.card.data.repository.kotlin.CardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinCardUseCase_Factory implements Factory<PinCardUseCase> {
  private final Provider<CardRepository> cardRepositoryProvider;

  public PinCardUseCase_Factory(Provider<CardRepository> cardRepositoryProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
  }

  @Override
  public PinCardUseCase get() {
    return newInstance(cardRepositoryProvider.get());
  }

  public static PinCardUseCase_Factory create(Provider<CardRepository> cardRepositoryProvider) {
    return new PinCardUseCase_Factory(cardRepositoryProvider);
  }

  public static PinCardUseCase newInstance(CardRepository cardRepository) {
    return new PinCardUseCase(cardRepository);
  }
}
