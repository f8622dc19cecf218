/*
 * Builds GetAllCardUseCaseRequest values for Dagger from two providers, one for the
 * CardQueryOption and one for the group id String. newInstance forwards both to the request
 * constructor in that same order.
 */
package com.syvavia.card.domain.getallcard;

import com.syvavia.card.model.cardquery.CardQueryOption;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllCardUseCaseRequest_Factory implements Factory<GetAllCardUseCaseRequest> {
  private final Provider<CardQueryOption> cardQueryOptionProvider;

  private final Provider<String> groupIdProvider;

  public GetAllCardUseCaseRequest_Factory(
      Provider<CardQueryOption> cardQueryOptionProvider, Provider<String> groupIdProvider) {
    this.cardQueryOptionProvider = cardQueryOptionProvider;
    this.groupIdProvider = groupIdProvider;
  }

  @Override
  public GetAllCardUseCaseRequest get() {
    // Both providers are called on every get(), so each request holds whatever option and group id
    // they return at that moment, not values captured when the factory was created.
    return newInstance(cardQueryOptionProvider.get(), groupIdProvider.get());
  }

  public static GetAllCardUseCaseRequest_Factory create(
      Provider<CardQueryOption> cardQueryOptionProvider, Provider<String> groupIdProvider) {
    return new GetAllCardUseCaseRequest_Factory(cardQueryOptionProvider, groupIdProvider);
  }

  public static GetAllCardUseCaseRequest newInstance(CardQueryOption cardQueryOption,
      String groupId) {
    return new GetAllCardUseCaseRequest(cardQueryOption, groupId);
  }
}
