/*
 * Dagger factory that builds a DeleteSearchQueryPatternUseCase around a SearchQueryPatternDomain.
 * get() asks the stored Provider for a domain and hands it to newInstance, which callers can also
 * use directly when they already hold a domain.
 */
package com.syvavia.workflow.domain.querypattern.uc;

import com.syvavia.workflow.domain.querypattern.di.SearchQueryPatternDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteSearchQueryPatternUseCase_Factory implements Factory<DeleteSearchQueryPatternUseCase> {
  private final Provider<SearchQueryPatternDomain> domainProvider;

  public DeleteSearchQueryPatternUseCase_Factory(
      Provider<SearchQueryPatternDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public DeleteSearchQueryPatternUseCase get() {
    // Each call returns a new use case object; whether calls share one domain depends on how the
    // Provider is scoped.
    return newInstance(domainProvider.get());
  }

  public static DeleteSearchQueryPatternUseCase_Factory create(
      Provider<SearchQueryPatternDomain> domainProvider) {
    return new DeleteSearchQueryPatternUseCase_Factory(domainProvider);
  }

  public static DeleteSearchQueryPatternUseCase newInstance(SearchQueryPatternDomain domain) {
    return new DeleteSearchQueryPatternUseCase(domain);
  }
}
