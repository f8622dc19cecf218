/*
 * Replaces a stored pattern with the given entity through the repository's replace, exposed as a
 * Completable.
 */
package com.syvavia.workflow.domain.querypattern.uc

import com.syvavia.workflow.domain.querypattern.di.SearchQueryPatternDomain
import com.syvavia.workflow.extendsions.model.entity.search.SearchQueryPatternModel

import io.reactivex.Completable
import io.reactivex.Flowable

import javax.inject.Inject

class UpdateSearchQueryPatternUseCase @Inject constructor(
    private val domain: SearchQueryPatternDomain
) {

    fun execute(entity: SearchQueryPatternModel): Completable {
        // Same dummy-item pattern as InsertSearchQueryPatternUseCase: replace runs once on each
        // subscription and its result is discarded.
        return Flowable.just("").map {
            domain.repository.replace(entity)
        }.ignoreElements()
    }
}
