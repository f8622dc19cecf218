/*
 * Creates GetAllCardUseCase objects for Dagger from a stored Provider of CardRepository. get()
 * resolves a repository on each call and passes it to newInstance, so every call gives a new use
 * case. newInstance can also be used directly with a repository.
 */
package com.syvavia.card.domain.getallcard;

import com.syvavia.card.data.repository.kotlin.CardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllCardUseCase_Factory implements Factory<GetAllCardUseCase> {
  private final Provider<CardRepository> cardRepositoryProvider;

  public GetAllCardUseCase_Factory(Provider<CardRepository> cardRepositoryProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
  }

  @Override
  public GetAllCardUseCase get() {
    return newInstance(cardRepositoryProvider.get());
  }

  public static GetAllCardUseCase_Factory create(
      Provider<CardRepository> cardRepositoryProvider) {
    return new GetAllCardUseCase_Factory(cardRepositoryProvider);
  }

  public static GetAllCardUseCase newInstance(CardRepository cardRepository) {
    return new GetAllCardUseCase(cardRepository);
  }
}
