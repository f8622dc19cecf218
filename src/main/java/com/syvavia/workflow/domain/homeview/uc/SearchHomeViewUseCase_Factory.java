/*
 * Builds SearchHomeViewUseCase objects for Dagger: each request fetches a CustomHomeViewDomain
 * from the stored provider and passes it to the use case constructor.
 */
package com.syvavia.workflow.domain.homeview.uc;

import com.syvavia.workflow.domain.homeview.di.CustomHomeViewDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchHomeViewUseCase_Factory implements Factory<SearchHomeViewUseCase> {
  private final Provider<CustomHomeViewDomain> domainProvider;

  public SearchHomeViewUseCase_Factory(Provider<CustomHomeViewDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public SearchHomeViewUseCase get() {
    return newInstance(domainProvider.get());
  }

  public static SearchHomeViewUseCase_Factory create(
      Provider<CustomHomeViewDomain> domainProvider) {
    return new SearchHomeViewUseCase_Factory(domainProvider);
  }

  /**
   * This method is static and needs no provider, so the component or a test can construct the use
   * case with a domain it already owns.
   */
  public static SearchHomeViewUseCase newInstance(CustomHomeViewDomain domain) {
    return new SearchHomeViewUseCase(domain);
  }
}
