/*
 * Builds DeleteHomeViewUseCase objects for Dagger, taking the CustomHomeViewDomain each one needs
 * from a provider.
 */
package com.syvavia.workflow.domain.homeview.uc;

import com.syvavia.workflow.domain.homeview.di.CustomHomeViewDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteHomeViewUseCase_Factory implements Factory<DeleteHomeViewUseCase> {
  private final Provider<CustomHomeViewDomain> domainProvider;

  public DeleteHomeViewUseCase_Factory(Provider<CustomHomeViewDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public DeleteHomeViewUseCase get() {
    // Each call to get asks the provider again and wraps the result in a new use case, so whether
    // use cases share one domain depends on how the provider is bound.
    return newInstance(domainProvider.get());
  }

  public static DeleteHomeViewUseCase_Factory create(
      Provider<CustomHomeViewDomain> domainProvider) {
    return new DeleteHomeViewUseCase_Factory(domainProvider);
  }

  public static DeleteHomeViewUseCase newInstance(CustomHomeViewDomain domain) {
    return new DeleteHomeViewUseCase(domain);
  }
}
