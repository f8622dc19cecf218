/*
 * Creates FetchCardUseCase objects for Dagger from a stored Provider of CardRepository. Nothing is
 * resolved until get(), which takes a repository from the provider and hands it to newInstance.
 * The static newInstance builds a use case directly when a repository is already at hand.
 */
package com.syvavia.card.domain.fetchcard;

import com.syvavia.card.data.repository.kotlin.CardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchCardUseCase_Factory implements Factory<FetchCardUseCase> {
  private final Provider<CardRepository> cardRepositoryProvider;

  public FetchCardUseCase_Factory(Provider<CardRepository> cardRepositoryProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
  }

  @Override
  public FetchCardUseCase get() {
    return newInstance(cardRepositoryProvider.get());
  }

  public static FetchCardUseCase_Factory create(Provider<CardRepository> cardRepositoryProvider) {
    return new FetchCardUseCase_Factory(cardRepositoryProvider);
  }

  public static FetchCardUseCase newInstance(CardRepository cardRepository) {
    return new FetchCardUseCase(cardRepository);
  }
}
