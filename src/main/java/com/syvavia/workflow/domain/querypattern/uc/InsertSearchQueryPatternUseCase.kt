/*
 * Inserts one search query pattern by wrapping the synchronous repository call in a Completable.
 */
package com.syvavia.workflow.domain.querypattern.uc

import com.syvavia.workflow.domain.querypattern.di.SearchQueryPatternDomain
import com.syvavia.workflow.extendsions.model.entity.search.SearchQueryPatternModel

import io.reactivex.Completable
import io.reactivex.Flowable

import javax.inject.Inject

class InsertSearchQueryPatternUseCase @Inject constructor(
    private val domain: SearchQueryPatternDomain
) {

    fun execute(searchQueryPatternModel: SearchQueryPatternModel): Completable {
        // The single dummy item makes map run once on each subscription, which performs the
        // insert, and ignoreElements drops insert's return value so that only completion or error
        // remains.
        return Flowable.just("").map {
            domain.repository.insert(searchQueryPatternModel)
        }.ignoreElements()
    }
}
