/*
 * Dagger factory for the SearchQueryPatternDomain binding that
 * SearchQueryPatternDomainModule.provideDomain declares: it keeps the module instance and a
 * repository provider, and on each get it resolves the repository and calls that method.
 */
package com.syvavia.workflow.domain.querypattern.di;

import com.syvavia.workflow.model.querypattern.api.SearchQueryPatternRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchQueryPatternDomainModule_ProvideDomainFactory implements Factory<SearchQueryPatternDomain> {
  private final SearchQueryPatternDomainModule module;

  private final Provider<SearchQueryPatternRepository> repoProvider;

  public SearchQueryPatternDomainModule_ProvideDomainFactory(
      SearchQueryPatternDomainModule module, Provider<SearchQueryPatternRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public SearchQueryPatternDomain get() {
    // Each get makes one repository lookup and one provideDomain call, and this factory does not
    // cache the result.
    return provideDomain(module, repoProvider.get());
  }

  public static SearchQueryPatternDomainModule_ProvideDomainFactory create(
      SearchQueryPatternDomainModule module, Provider<SearchQueryPatternRepository> repoProvider) {
    return new SearchQueryPatternDomainModule_ProvideDomainFactory(module, repoProvider);
  }

  public static SearchQueryPatternDomain provideDomain(SearchQueryPatternDomainModule instance,
      SearchQueryPatternRepository repo) {
    // checkNotNullFromProvides throws if provideDomain returns null, so a null domain fails here
    // instead of reaching the classes that inject it.
    return Preconditions.checkNotNullFromProvides(instance.provideDomain(repo));
  }
}
