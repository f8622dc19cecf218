/*
 * Supplies StageHistoryDetailDomain instances by calling a StageHistoryDetailDomainModule's
 * provideDomain method with a repository taken from a provider. Each get call fetches a repository
 * and routes through the static provideDomain. Callers that already hold a module and a repository
 * can use provideDomain directly.
 */
package com.syvavia.workflow.domain.history.di;

import com.syvavia.workflow.model.history.api.StageHistoryDetailRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StageHistoryDetailDomainModule_ProvideDomainFactory implements Factory<StageHistoryDetailDomain> {
  private final StageHistoryDetailDomainModule module;

  private final Provider<StageHistoryDetailRepository> repoProvider;

  public StageHistoryDetailDomainModule_ProvideDomainFactory(
      StageHistoryDetailDomainModule module, Provider<StageHistoryDetailRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public StageHistoryDetailDomain get() {
    // Calls get on the repository provider each time, so a repository is never cached by this
    // factory.
    return provideDomain(module, repoProvider.get());
  }

  public static StageHistoryDetailDomainModule_ProvideDomainFactory create(
      StageHistoryDetailDomainModule module, Provider<StageHistoryDetailRepository> repoProvider) {
    return new StageHistoryDetailDomainModule_ProvideDomainFactory(module, repoProvider);
  }

  public static StageHistoryDetailDomain provideDomain(StageHistoryDetailDomainModule instance,
      StageHistoryDetailRepository repo) {
    // A null result from the module becomes a NullPointerException here and is not passed on to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDomain(repo));
  }
}
