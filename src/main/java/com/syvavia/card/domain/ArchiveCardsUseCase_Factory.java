/*
 * Supplies ArchiveCardsUseCase objects to Dagger from a stored Provider of CardRepository. The
 * repository is resolved only when get() runs, and each call builds a new use case through
 * newInstance. Code that already holds a repository can call newInstance directly.
 */
package com.syvavia.card.domain;

import com.syvavia.card.data.repository.kotlin.CardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArchiveCardsUseCase_Factory implements Factory<ArchiveCardsUseCase> {
  private final Provider<CardRepository> cardRepositoryProvider;

  public ArchiveCardsUseCase_Factory(Provider<CardRepository> cardRepositoryProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
  }

  @Override
  public ArchiveCardsUseCase get() {
    return newInstance(cardRepositoryProvider.get());
  }

  public static ArchiveCardsUseCase_Factory create(
      Provider<CardRepository> cardRepositoryProvider) {
    return new ArchiveCardsUseCase_Factory(cardRepositoryProvider);
  }

  public static ArchiveCardsUseCase newInstance(CardRepository cardRepository) {
    return new ArchiveCardsUseCase(cardRepository);
  }
}
