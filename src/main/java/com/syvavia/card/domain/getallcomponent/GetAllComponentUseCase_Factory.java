/*
 * Creates GetAllComponentUseCase objects for Dagger, depending on a ComponentRepository rather
 * than the card repository. The provider is kept and queried only inside get(), which passes the
 * result to newInstance, so every call yields a new use case. The static newInstance builds one
 * directly from a repository the caller supplies.
 */
package com.syvavia.card.domain.getallcomponent;

import com.syvavia.card.data.repository.kotlin.ComponentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllComponentUseCase_Factory implements Factory<GetAllComponentUseCase> {
  private final Provider<ComponentRepository> componentRepositoryProvider;

  public GetAllComponentUseCase_Factory(
      Provider<ComponentRepository> componentRepositoryProvider) {
    this.componentRepositoryProvider = componentRepositoryProvider;
  }

  @Override
  public GetAllComponentUseCase get() {
    return newInstance(componentRepositoryProvider.get());
  }

  public static GetAllComponentUseCase_Factory create(
      Provider<ComponentRepository> componentRepositoryProvider) {
    return new GetAllComponentUseCase_Factory(componentRepositoryProvider);
  }

  public static GetAllComponentUseCase newInstance(
      ComponentRepository componentRepository) {
    return new GetAllComponentUseCase(componentRepository);
  }
}
