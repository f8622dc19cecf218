/*
 * Constructs SearchQueryPatternDomain directly through its constructor for Dagger, taking the
 * SearchQueryPatternRepository from a provider on each get.
 */
package com.syvavia.workflow.domain.querypattern.di;

import com.syvavia.workflow.model.querypattern.api.SearchQueryPatternRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchQueryPatternDomain_Factory implements Factory<SearchQueryPatternDomain> {
  private final Provider<SearchQueryPatternRepository> repositoryProvider;

  public SearchQueryPatternDomain_Factory(
      Provider<SearchQueryPatternRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchQueryPatternDomain get() {
    return newInstance(repositoryProvider.get());
  }

  public static SearchQueryPatternDomain_Factory create(
      Provider<SearchQueryPatternRepository> repositoryProvider) {
    return new SearchQueryPatternDomain_Factory(repositoryProvider);
  }

  /**
   * Builds the domain straight from its constructor without going through
   * SearchQueryPatternDomainModule, the same constructor path the component above uses in
   * getDomain.
   */
  public static SearchQueryPatternDomain newInstance(SearchQueryPatternRepository repository) {
    return new SearchQueryPatternDomain(repository);
  }
}
