/*
 * Remote store for the Room entity type. SearchQueryPatternRoomModule constructs it directly and
 * hands it to SearchQueryPatternRoomRepository as that repository's remote dependency.
 */
package com.syvavia.workflow.model.querypattern.impl

import com.syvavia.workflow.model.querypattern.api.SearchQueryPatternRemoteDataStore
import dagger.Module
import io.reactivex.Flowable

@Module
class SearchQueryPatternRoomRemoteDataStore : SearchQueryPatternRemoteDataStore<SearchQueryPatternRoomEntity> {
        override fun getSearchList(): Flowable<SearchQueryPatternRoomEntity> {
                throw NotImplementedError("An operation is not implemented: not implemented")
        }

        override fun getSearchById(): Flowable<SearchQueryPatternRoomEntity> {
                throw NotImplementedError("An operation is not implemented: not implemented")
        }
}
