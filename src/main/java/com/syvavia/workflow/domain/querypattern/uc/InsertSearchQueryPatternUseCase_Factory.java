/*
 * Dagger factory for InsertSearchQueryPatternUseCase that waits until get() to resolve its
 * SearchQueryPatternDomain, then builds the use case through newInstance.
 */
package com.syvavia.workflow.domain.querypattern.uc;

import com.syvavia.workflow.domain.querypattern.di.SearchQueryPatternDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsertSearchQueryPatternUseCase_Factory implements Factory<InsertSearchQueryPatternUseCase> {
  /**
   * It is queried once per get() call, and the factory itself holds no domain instance.
   */
  private final Provider<SearchQueryPatternDomain> domainProvider;

  public InsertSearchQueryPatternUseCase_Factory(Provider<SearchQueryPatternDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public InsertSearchQueryPatternUseCase get() {
    return newInstance(domainProvider.get());
  }

  public static InsertSearchQueryPatternUseCase_Factory create(
      Provider<SearchQueryPatternDomain> domainProvider) {
    return new InsertSearchQueryPatternUseCase_Factory(domainProvider);
  }

  /**
   * A plain constructor call, used both by get() and by callers that already hold a domain.
   */
  public static InsertSearchQueryPatternUseCase newInstance(SearchQueryPatternDomain domain) {
    return new InsertSearchQueryPatternUseCase(domain);
  }
}
