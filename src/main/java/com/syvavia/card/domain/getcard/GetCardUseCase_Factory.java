/*
 * Creates GetCardUseCase objects for Dagger from a stored Provider of CardRepository. get() takes
 * a repository from the provider on every call and builds a new use case through newInstance. The
 * static newInstance serves callers that already hold a repository.
 */
package com.syvavia.card.domain.getcard;

import com.syvavia.card.data.repository.kotlin.CardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCardUseCase_Factory implements Factory<GetCardUseCase> {
  private final Provider<CardRepository> cardRepositoryProvider;

  public GetCardUseCase_Factory(Provider<CardRepository> cardRepositoryProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
  }

  @Override
  public GetCardUseCase get() {
    return newInstance(cardRepositoryProvider.get());
  }

  public static GetCardUseCase_Factory create(Provider<CardRepository> cardRepositoryProvider) {
    return new GetCardUseCase_Factory(cardRepositoryProvider);
  }

  public static GetCardUseCase newInstance(CardRepository cardRepository) {
    return new GetCardUseCase(cardRepository);
  }
}
