/*
 * Describes a dependency module that provides a local store and a remote store for T, and then a
 * repository built from those two stores.
 */
package com.syvavia.workflow.model.querypattern.api

import com.syvavia.workflow.extendsions.model.entity.search.SearchQueryPatternModel

interface SearchQueryPatternModule<T : SearchQueryPatternModel> {

    fun provideSearchLocalDataStore(): SearchQueryPatternLocalDataStore<T>
    fun provideSearchRemoteDataStore(): SearchQueryPatternRemoteDataStore<T>
    fun provideSearchRepository(
        localDataStore: SearchQueryPatternLocalDataStore<T>,
        remoteDataStore: SearchQueryPatternRemoteDataStore<T>
    ): SearchQueryPatternRepository
}
