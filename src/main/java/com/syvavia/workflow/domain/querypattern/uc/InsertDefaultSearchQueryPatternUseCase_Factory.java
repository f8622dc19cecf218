/*
 * Dagger factory that creates InsertDefaultSearchQueryPatternUseCase objects. It keeps a Provider
 * of SearchQueryPatternDomain and, on each get(), resolves a domain and passes it through
 * newInstance to the use case constructor.
 */
package com.syvavia.workflow.domain.querypattern.uc;

import com.syvavia.workflow.domain.querypattern.di.SearchQueryPatternDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsertDefaultSearchQueryPatternUseCase_Factory implements Factory<InsertDefaultSearchQueryPatternUseCase> {
  private final Provider<SearchQueryPatternDomain> domainProvider;

  public InsertDefaultSearchQueryPatternUseCase_Factory(
      Provider<SearchQueryPatternDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public InsertDefaultSearchQueryPatternUseCase get() {
    // No instance is cached, so two get() calls give two use cases, which share one domain only if
    // the Provider is scoped.
    return newInstance(domainProvider.get());
  }

  public static InsertDefaultSearchQueryPatternUseCase_Factory create(
      Provider<SearchQueryPatternDomain> domainProvider) {
    return new InsertDefaultSearchQueryPatternUseCase_Factory(domainProvider);
  }

  public static InsertDefaultSearchQueryPatternUseCase newInstance(SearchQueryPatternDomain domain) {
    return new InsertDefaultSearchQueryPatternUseCase(domain);
  }
}
