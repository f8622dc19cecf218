/*
 * Supplies GetHomeViewUseCase instances to Dagger, each built around a CustomHomeViewDomain taken
 * from the provider held here.
 */
package com.syvavia.workflow.domain.homeview.uc;

import com.syvavia.workflow.domain.homeview.di.CustomHomeViewDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHomeViewUseCase_Factory implements Factory<GetHomeViewUseCase> {
  private final Provider<CustomHomeViewDomain> domainProvider;

  public GetHomeViewUseCase_Factory(Provider<CustomHomeViewDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public GetHomeViewUseCase get() {
    // This factory caches nothing: every get resolves the provider once and constructs a fresh use
    // case from that domain.
    return newInstance(domainProvider.get());
  }

  public static GetHomeViewUseCase_Factory create(Provider<CustomHomeViewDomain> domainProvider) {
    return new GetHomeViewUseCase_Factory(domainProvider);
  }

  public static GetHomeViewUseCase newInstance(CustomHomeViewDomain domain) {
    return new GetHomeViewUseCase(domain);
  }
}
