/*
 * Assembles a SearchQueryPatternDomain from a SearchQueryPatternRoomModule. The Builder requires
 * the module and the component keeps it. Each getDomain call asks that module for a local data
 * store and a remote data store, builds a repository from both, and wraps the repository in a new
 * domain. Nothing is cached, so every call repeats the whole chain.
 */
package com.syvavia.workflow.domain.querypattern.di;

import com.syvavia.workflow.model.querypattern.api.SearchQueryPatternRepository;
import com.syvavia.workflow.model.querypattern.impl.SearchQueryPatternRoomModule;
import com.syvavia.workflow.model.querypattern.impl.SearchQueryPatternRoomModule_ProvideSearchLocalDataStoreFactory;
import com.syvavia.workflow.model.querypattern.impl.SearchQueryPatternRoomModule_ProvideSearchRemoteDataStoreFactory;
import com.syvavia.workflow.model.querypattern.impl.SearchQueryPatternRoomModule_ProvideSearchRepositoryFactory;

import dagger.internal.Preconditions;

public final class DaggerSearchQueryPatternDomainComponent implements SearchQueryPatternDomainComponent {
  private final DaggerSearchQueryPatternDomainComponent searchQueryPatternDomainComponent = this;

  private final SearchQueryPatternRoomModule searchQueryPatternRoomModule;

  private DaggerSearchQueryPatternDomainComponent(
      SearchQueryPatternRoomModule searchQueryPatternRoomModuleParam) {
    this.searchQueryPatternRoomModule = searchQueryPatternRoomModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Evaluates the local store first, then the remote store, then hands both to the repository
   * provider method, all against the same module instance.
   */
  private SearchQueryPatternRepository searchQueryPatternRepository() {
    return SearchQueryPatternRoomModule_ProvideSearchRepositoryFactory.provideSearchRepository(searchQueryPatternRoomModule, SearchQueryPatternRoomModule_ProvideSearchLocalDataStoreFactory.provideSearchLocalDataStore(searchQueryPatternRoomModule), SearchQueryPatternRoomModule_ProvideSearchRemoteDataStoreFactory.provideSearchRemoteDataStore(searchQueryPatternRoomModule));
  }

  @Override
  public SearchQueryPatternDomain getDomain() {
    return new SearchQueryPatternDomain(searchQueryPatternRepository());
  }

  public static final class Builder {
    private SearchQueryPatternRoomModule searchQueryPatternRoomModule;

    private Builder() {
    }

    public Builder searchQueryPatternRoomModule(
        SearchQueryPatternRoomModule searchQueryPatternRoomModule) {
      // A null module is rejected at once, so the error appears at this setter call rather than
      // later.
      this.searchQueryPatternRoomModule = Preconditions.checkNotNull(searchQueryPatternRoomModule);
      return this;
    }

    public SearchQueryPatternDomainComponent build() {
      // build throws if searchQueryPatternRoomModule was never set, because the module has no
      // default and every repository lookup depends on it.
      Preconditions.checkBuilderRequirement(searchQueryPatternRoomModule, SearchQueryPatternRoomModule.class);
      return new DaggerSearchQueryPatternDomainComponent(searchQueryPatternRoomModule);
    }
  }
}
