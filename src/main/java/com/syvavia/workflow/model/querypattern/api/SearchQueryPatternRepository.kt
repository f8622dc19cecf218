/*
 * Repository for search query patterns that adds deletion by id and lookup by title to the generic
 * identifiable repository operations.
 */
package com.syvavia.workflow.model.querypattern.api

import com.syvavia.workflow.extendsions.model.entity.search.SearchQueryPatternModel
import com.syvavia.workflow.model.api.identifiable.IdentifiableRepository
import io.reactivex.Flowable

interface SearchQueryPatternRepository : IdentifiableRepository<SearchQueryPatternModel> {
    fun deleteById(id: String)
    fun getSearchByTitle(name: String): Flowable<List<SearchQueryPatternModel>>
}
