/*
 * Produces LoadHomeViewUseCase instances for Dagger from a provided CustomHomeViewDomain, with one
 * lookup and one construction per request.
 */
package com.syvavia.workflow.domain.homeview.uc;

import com.syvavia.workflow.domain.homeview.di.CustomHomeViewDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadHomeViewUseCase_Factory implements Factory<LoadHomeViewUseCase> {
  /**
   * The factory holds a provider rather than a domain, so each get obtains the domain lazily under
   * whatever scope the binding defines.
   */
  private final Provider<CustomHomeViewDomain> domainProvider;

  public LoadHomeViewUseCase_Factory(Provider<CustomHomeViewDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public LoadHomeViewUseCase get() {
    return newInstance(domainProvider.get());
  }

  public static LoadHomeViewUseCase_Factory create(Provider<CustomHomeViewDomain> domainProvider) {
    return new LoadHomeViewUseCase_Factory(domainProvider);
  }

  public static LoadHomeViewUseCase newInstance(CustomHomeViewDomain domain) {
    return new LoadHomeViewUseCase(domain);
  }
}
