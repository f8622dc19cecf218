/*
 * Declares local storage for saved search query patterns of type T, with Flowable reads by list,
 * id and title, plus insert, update, selection and delete operations.
 */
package com.syvavia.workflow.model.querypattern.api

import com.syvavia.workflow.extendsions.model.entity.search.SearchQueryPatternModel
import io.reactivex.Flowable

interface SearchQueryPatternLocalDataStore<T : SearchQueryPatternModel> {
    fun getSearchList(): Flowable<List<T>>
    fun getSearchById(id: String): Flowable<T>
    fun insertSearch(entity: T)
    fun insertSearch(vararg entity: T)
    fun updateSearch(entity: T)
    fun updateSelectedField(isSelected: Boolean)
    fun deleteById(id: String)
    fun getSearchByTitle(name: String): Flowable<List<T>>
}
