/*
 * Creates GetStageHistoryDetailUseCase objects by constructor, giving each one a
 * StageHistoryDetailDomain fetched from a provider. The provider is asked on every get call, so
 * whether use cases share a domain depends only on that provider. newInstance skips the provider
 * and takes the domain directly.
 */
package com.syvavia.workflow.domain.history.uc;

import com.syvavia.workflow.domain.history.di.StageHistoryDetailDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStageHistoryDetailUseCase_Factory implements Factory<GetStageHistoryDetailUseCase> {
  private final Provider<StageHistoryDetailDomain> domainProvider;

  public GetStageHistoryDetailUseCase_Factory(
      Provider<StageHistoryDetailDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public GetStageHistoryDetailUseCase get() {
    // A new use case is made on each call, even if the provider returns the same domain.
    return newInstance(domainProvider.get());
  }

  public static GetStageHistoryDetailUseCase_Factory create(
      Provider<StageHistoryDetailDomain> domainProvider) {
    return new GetStageHistoryDetailUseCase_Factory(domainProvider);
  }

  public static GetStageHistoryDetailUseCase newInstance(StageHistoryDetailDomain domain) {
    return new GetStageHistoryDetailUseCase(domain);
  }
}
