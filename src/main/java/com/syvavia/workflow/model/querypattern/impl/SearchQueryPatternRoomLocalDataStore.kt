/*
 * Fixes the local store contract to SearchQueryPatternRoomEntity and leaves every operation
 * abstract, so a concrete subclass has to supply each one.
 */
package com.syvavia.workflow.model.querypattern.impl

import com.syvavia.workflow.model.querypattern.api.SearchQueryPatternLocalDataStore
import io.reactivex.Flowable

abstract class SearchQueryPatternRoomLocalDataStore : SearchQueryPatternLocalDataStore<SearchQueryPatternRoomEntity> {

    override abstract fun getSearchList(): Flowable<List<SearchQueryPatternRoomEntity>>

    override abstract fun getSearchById(id: String): Flowable<SearchQueryPatternRoomEntity>

    /**
     * The repository uses this vararg overload to insert lists and the single-entity overload
     * below to insert one model.
     */
    override abstract fun insertSearch(vararg entity: SearchQueryPatternRoomEntity)

    override abstract fun updateSearch(entity: SearchQueryPatternRoomEntity)

    override abstract fun updateSelectedField(isSelected: Boolean)

    override abstract fun deleteById(id: String)

    override abstract fun getSearchByTitle(title: String): Flowable<List<SearchQueryPatternRoomEntity>>

    abstract override fun insertSearch(entity: SearchQueryPatternRoomEntity)
}
