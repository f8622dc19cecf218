/*
 * Supplies CustomHomeViewDomain instances by calling a CustomHomeViewDomainModule's provideDomain
 * method with a repository taken from a provider. Each get call fetches a repository and routes
 * through the static provideDomain. Callers that already hold a module and a repository can use
 * provideDomain directly.
 */
package com.syvavia.workflow.domain.homeview.di;

import com.syvavia.workflow.model.homeview.api.CustomHomeViewRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomHomeViewDomainModule_ProvideDomainFactory implements Factory<CustomHomeViewDomain> {
  private final CustomHomeViewDomainModule module;

  private final Provider<CustomHomeViewRepository> repoProvider;

  public CustomHomeViewDomainModule_ProvideDomainFactory(CustomHomeViewDomainModule module,
      Provider<CustomHomeViewRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public CustomHomeViewDomain get() {
    // Calls get on the repository provider each time, so this factory never caches a repository.
    return provideDomain(module, repoProvider.get());
  }

  public static CustomHomeViewDomainModule_ProvideDomainFactory create(
      CustomHomeViewDomainModule module, Provider<CustomHomeViewRepository> repoProvider) {
    return new CustomHomeViewDomainModule_ProvideDomainFactory(module, repoProvider);
  }

  public static CustomHomeViewDomain provideDomain(CustomHomeViewDomainModule instance,
      CustomHomeViewRepository repo) {
    // A null result from the module becomes a NullPointerException here and is not passed on to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDomain(repo));
  }
}
