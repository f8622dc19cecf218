/*
 * Creates InsertHomeViewUseCase objects on demand, giving each one the CustomHomeViewDomain
 * supplied by an injected provider.
 */
package com.syvavia.workflow.domain.homeview.uc;

import com.syvavia.workflow.domain.homeview.di.CustomHomeViewDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsertHomeViewUseCase_Factory implements Factory<InsertHomeViewUseCase> {
  private final Provider<CustomHomeViewDomain> domainProvider;

  public InsertHomeViewUseCase_Factory(Provider<CustomHomeViewDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public InsertHomeViewUseCase get() {
    return newInstance(domainProvider.get());
  }

  public static InsertHomeViewUseCase_Factory create(
      Provider<CustomHomeViewDomain> domainProvider) {
    return new InsertHomeViewUseCase_Factory(domainProvider);
  }

  /**
   * newInstance does not touch the provider, so callers that already hold a domain can build the
   * use case directly; get is just this call plus one provider lookup.
   */
  public static InsertHomeViewUseCase newInstance(CustomHomeViewDomain domain) {
    return new InsertHomeViewUseCase(domain);
  }
}
