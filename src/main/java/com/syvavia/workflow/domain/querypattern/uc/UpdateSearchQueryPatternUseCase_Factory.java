/*
 * Supplies UpdateSearchQueryPatternUseCase instances to Dagger: create() wraps a Provider of
 * SearchQueryPatternDomain, and get() resolves that Provider and forwards the domain to
 * newInstance, which calls the constructor.
 */
package com.syvavia.workflow.domain.querypattern.uc;

import com.syvavia.workflow.domain.querypattern.di.SearchQueryPatternDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateSearchQueryPatternUseCase_Factory implements Factory<UpdateSearchQueryPatternUseCase> {
  private final Provider<SearchQueryPatternDomain> domainProvider;

  public UpdateSearchQueryPatternUseCase_Factory(Provider<SearchQueryPatternDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public UpdateSearchQueryPatternUseCase get() {
    // The domain is resolved on every call, so each returned use case is a new object built at
    // request time.
    return newInstance(domainProvider.get());
  }

  public static UpdateSearchQueryPatternUseCase_Factory create(
      Provider<SearchQueryPatternDomain> domainProvider) {
    return new UpdateSearchQueryPatternUseCase_Factory(domainProvider);
  }

  public static UpdateSearchQueryPatternUseCase newInstance(SearchQueryPatternDomain domain) {
    return new UpdateSearchQueryPatternUseCase(domain);
  }
}
