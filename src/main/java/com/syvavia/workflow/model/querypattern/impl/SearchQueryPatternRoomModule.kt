/*
 * Dagger module that wires the query pattern stores and repository for the Room entity type. The
 * local store comes from the WorkflowDatabase for the given context, and the remote store is built
 * directly. Dagger passes both into provideSearchRepository, which wraps them in a
 * SearchQueryPatternRoomRepository.
 */
package com.syvavia.workflow.model.querypattern.impl

import android.content.Context
import com.syvavia.workflow.model.db.WorkflowDatabase
import com.syvavia.workflow.model.querypattern.api.SearchQueryPatternLocalDataStore
import com.syvavia.workflow.model.querypattern.api.SearchQueryPatternModule
import com.syvavia.workflow.model.querypattern.api.SearchQueryPatternRemoteDataStore
import com.syvavia.workflow.model.querypattern.api.SearchQueryPatternRepository
import dagger.Module
import dagger.Provides
import javax.inject.Inject

/**
 * Room Query Pattern Module
 */
@Module
class SearchQueryPatternRoomModule(val context: Context) : SearchQueryPatternModule<SearchQueryPatternRoomEntity> {
        @Provides override fun provideSearchLocalDataStore(): SearchQueryPatternLocalDataStore<SearchQueryPatternRoomEntity> {
                // The !! throws NullPointerException if WorkflowDatabase.get returns null for this
                // context.
                return WorkflowDatabase.get(context)!!.getSearchRoomLocalDataStore()
        }

        @Provides override fun provideSearchRemoteDataStore(): SearchQueryPatternRemoteDataStore<SearchQueryPatternRoomEntity> {
                return SearchQueryPatternRoomRemoteDataStore()
        }

        /**
         * Dagger fills both parameters from the two provider methods above, so their return types
         * must match these parameter types exactly.
         */
        @Provides @Inject
        override fun provideSearchRepository(
                localDataStore: SearchQueryPatternLocalDataStore<SearchQueryPatternRoomEntity>,
                remoteDataStore: SearchQueryPatternRemoteDataStore<SearchQueryPatternRoomEntity>
        ): SearchQueryPatternRepository {
                return SearchQueryPatternRoomRepository(localDataStore, remoteDataStore)
        }
}
