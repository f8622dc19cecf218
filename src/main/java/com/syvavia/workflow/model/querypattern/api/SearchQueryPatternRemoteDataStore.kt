/*
 * Remote storage contract for query patterns, in which each method returns a Flowable of T.
 */
package com.syvavia.workflow.model.querypattern.api

import com.syvavia.workflow.extendsions.model.entity.search.SearchQueryPatternModel
import io.reactivex.Flowable

interface SearchQueryPatternRemoteDataStore<T : SearchQueryPatternModel> {

    fun getSearchList(): Flowable<T>
    fun getSearchById(): Flowable<T>
}
