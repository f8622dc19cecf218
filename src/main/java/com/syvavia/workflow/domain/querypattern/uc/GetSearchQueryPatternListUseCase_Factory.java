/*
 * Dagger factory for GetSearchQueryPatternListUseCase: it holds the Provider, and each get()
 * resolves a SearchQueryPatternDomain from it and passes the domain to newInstance, which calls
 * the use case constructor.
 */
package com.syvavia.workflow.domain.querypattern.uc;

import com.syvavia.workflow.domain.querypattern.di.SearchQueryPatternDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSearchQueryPatternListUseCase_Factory implements Factory<GetSearchQueryPatternListUseCase> {
  private final Provider<SearchQueryPatternDomain> domainProvider;

  public GetSearchQueryPatternListUseCase_Factory(
      Provider<SearchQueryPatternDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public GetSearchQueryPatternListUseCase get() {
    return newInstance(domainProvider.get());
  }

  /**
   * Static entry point that wraps a Provider without resolving it, so the domain is fetched only
   * when get() runs.
   */
  public static GetSearchQueryPatternListUseCase_Factory create(
      Provider<SearchQueryPatternDomain> domainProvider) {
    return new GetSearchQueryPatternListUseCase_Factory(domainProvider);
  }

  public static GetSearchQueryPatternListUseCase newInstance(SearchQueryPatternDomain domain) {
    return new GetSearchQueryPatternListUseCase(domain);
  }
}
