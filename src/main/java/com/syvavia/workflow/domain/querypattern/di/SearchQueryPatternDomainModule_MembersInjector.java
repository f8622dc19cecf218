/*
 * Runs SearchQueryPatternDomainModule's provideDomain method as an injection step: injectMembers
 * fetches a SearchQueryPatternRepository from the provider and passes it to that method on the
 * given module instance.
 */
package com.syvavia.workflow.domain.querypattern.di;

import com.syvavia.workflow.model.querypattern.api.SearchQueryPatternRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchQueryPatternDomainModule_MembersInjector implements MembersInjector<SearchQueryPatternDomainModule> {
  private final Provider<SearchQueryPatternRepository> repoProvider;

  public SearchQueryPatternDomainModule_MembersInjector(
      Provider<SearchQueryPatternRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<SearchQueryPatternDomainModule> create(
      Provider<SearchQueryPatternRepository> repoProvider) {
    return new SearchQueryPatternDomainModule_MembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(SearchQueryPatternDomainModule instance) {
    // injectMembers ignores the domain that injectProvideDomain returns, so callers that need the
    // domain must call injectProvideDomain directly.
    injectProvideDomain(instance, repoProvider.get());
  }

  public static SearchQueryPatternDomain injectProvideDomain(SearchQueryPatternDomainModule instance,
      SearchQueryPatternRepository repo) {
    return instance.provideDomain(repo);
  }
}
