/*
 * Supplies ArchiveAllCardsUseCase objects to Dagger by wrapping a Provider of CardRepository. The
 * repository is looked up only when get() runs, never in create or the constructor. Each get()
 * then passes it to newInstance, so every call builds a separate use case.
 */
package com.syvavia.card.domain;

import com.syvavia.card.data.repository.kotlin.CardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArchiveAllCardsUseCase_Factory implements Factory<ArchiveAllCardsUseCase> {
  private final Provider<CardRepository> cardRepositoryProvider;

  public ArchiveAllCardsUseCase_Factory(Provider<CardRepository> cardRepositoryProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
  }

  @Override
  public ArchiveAllCardsUseCase get() {
    return newInstance(cardRepositoryProvider.get());
  }

  public static ArchiveAllCardsUseCase_Factory create(
      Provider<CardRepository> cardRepositoryProvider) {
    return new ArchiveAllCardsUseCase_Factory(cardRepositoryProvider);
  }

  public static ArchiveAllCardsUseCase newInstance(CardRepository cardRepository) {
    return new ArchiveAllCardsUseCase(cardRepository);
  }
}
