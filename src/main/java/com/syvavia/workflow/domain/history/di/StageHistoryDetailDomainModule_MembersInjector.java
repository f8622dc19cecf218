/*
 * Performs method injection on a StageHistoryDetailDomainModule. When injectMembers runs, it takes
 * a repository from the provider and passes it to the module's provideDomain method. The static
 * helper makes the same call with a repository the caller already has, and returns what
 * provideDomain returns.
 */
package com.syvavia.workflow.domain.history.di;

import com.syvavia.workflow.model.history.api.StageHistoryDetailRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StageHistoryDetailDomainModule_MembersInjector implements MembersInjector<StageHistoryDetailDomainModule> {
  private final Provider<StageHistoryDetailRepository> repoProvider;

  public StageHistoryDetailDomainModule_MembersInjector(
      Provider<StageHistoryDetailRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<StageHistoryDetailDomainModule> create(
      Provider<StageHistoryDetailRepository> repoProvider) {
    return new StageHistoryDetailDomainModule_MembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(StageHistoryDetailDomainModule instance) {
    // Calls get on the provider once per injection; the domain the helper returns is not kept
    // here.
    injectProvideDomain(instance, repoProvider.get());
  }

  public static StageHistoryDetailDomain injectProvideDomain(
      StageHistoryDetailDomainModule instance, StageHistoryDetailRepository repo) {
    return instance.provideDomain(repo);
  }
}
