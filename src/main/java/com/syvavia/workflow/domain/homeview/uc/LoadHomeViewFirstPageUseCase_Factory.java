/*
 * Lets Dagger construct LoadHomeViewFirstPageUseCase, resolving its single CustomHomeViewDomain
 * dependency through a provider at the moment an instance is requested.
 */
package com.syvavia.workflow.domain.homeview.uc;

import com.syvavia.workflow.domain.homeview.di.CustomHomeViewDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadHomeViewFirstPageUseCase_Factory implements Factory<LoadHomeViewFirstPageUseCase> {
  private final Provider<CustomHomeViewDomain> domainProvider;

  public LoadHomeViewFirstPageUseCase_Factory(Provider<CustomHomeViewDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public LoadHomeViewFirstPageUseCase get() {
    return newInstance(domainProvider.get());
  }

  /**
   * create only stores the provider and resolves nothing, so a provider that fails does so when
   * get runs, not here.
   */
  public static LoadHomeViewFirstPageUseCase_Factory create(
      Provider<CustomHomeViewDomain> domainProvider) {
    return new LoadHomeViewFirstPageUseCase_Factory(domainProvider);
  }

  public static LoadHomeViewFirstPageUseCase newInstance(CustomHomeViewDomain domain) {
    return new LoadHomeViewFirstPageUseCase(domain);
  }
}
