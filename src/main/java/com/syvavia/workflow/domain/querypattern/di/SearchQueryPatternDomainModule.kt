/*
 * Dagger module that includes SearchQueryPatternRoomModule, which supplies the repository binding,
 * and provides SearchQueryPatternDomain by passing that repository to the domain's constructor.
 */
package com.syvavia.workflow.domain.querypattern.di

import com.syvavia.workflow.model.querypattern.api.SearchQueryPatternRepository
import com.syvavia.workflow.model.querypattern.impl.SearchQueryPatternRoomModule

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module(includes = [SearchQueryPatternRoomModule::class])
class SearchQueryPatternDomainModule {


    @Inject
    @Provides
    fun provideDomain(
        repo: SearchQueryPatternRepository
    ): SearchQueryPatternDomain {
        // The method has no scope annotation, so each request builds a new domain around the
        // injected repository.
        return SearchQueryPatternDomain(repo)
    }
}
