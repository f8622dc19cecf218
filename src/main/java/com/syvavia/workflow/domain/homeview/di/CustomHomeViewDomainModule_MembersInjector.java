/*
 * Performs method injection on a CustomHomeViewDomainModule. When injectMembers runs, it takes a
 * repository from the provider and passes it to the module's provideDomain method. The static
 * helper makes the same call with a repository the caller already has, and returns what
 * provideDomain returns.
 */
package com.syvavia.workflow.domain.homeview.di;

import com.syvavia.workflow.model.homeview.api.CustomHomeViewRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomHomeViewDomainModule_MembersInjector implements MembersInjector<CustomHomeViewDomainModule> {
  private final Provider<CustomHomeViewRepository> repoProvider;

  public CustomHomeViewDomainModule_MembersInjector(
      Provider<CustomHomeViewRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<CustomHomeViewDomainModule> create(
      Provider<CustomHomeViewRepository> repoProvider) {
    return new CustomHomeViewDomainModule_MembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(CustomHomeViewDomainModule instance) {
    // Calls get on the provider once per injection; the returned domain is not kept here.
    injectProvideDomain(instance, repoProvider.get());
  }

  public static CustomHomeViewDomain injectProvideDomain(CustomHomeViewDomainModule instance,
      CustomHomeViewRepository repo) {
    return instance.provideDomain(repo);
  }
}
