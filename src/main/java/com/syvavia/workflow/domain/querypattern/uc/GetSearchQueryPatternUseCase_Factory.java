/*
 * Builds GetSearchQueryPatternUseCase instances for Dagger by resolving a SearchQueryPatternDomain
 * from the held Provider on every get() call and handing it to the constructor through
 * newInstance.
 */
package com.syvavia.workflow.domain.querypattern.uc;

import com.syvavia.workflow.domain.querypattern.di.SearchQueryPatternDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSearchQueryPatternUseCase_Factory implements Factory<GetSearchQueryPatternUseCase> {
  private final Provider<SearchQueryPatternDomain> domainProvider;

  public GetSearchQueryPatternUseCase_Factory(Provider<SearchQueryPatternDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public GetSearchQueryPatternUseCase get() {
    return newInstance(domainProvider.get());
  }

  public static GetSearchQueryPatternUseCase_Factory create(
      Provider<SearchQueryPatternDomain> domainProvider) {
    return new GetSearchQueryPatternUseCase_Factory(domainProvider);
  }

  /**
   * Callers that already have a domain can use this without a factory; it does no null check on
   * the argument.
   */
  public static GetSearchQueryPatternUseCase newInstance(SearchQueryPatternDomain domain) {
    return new GetSearchQueryPatternUseCase(domain);
  }
}
