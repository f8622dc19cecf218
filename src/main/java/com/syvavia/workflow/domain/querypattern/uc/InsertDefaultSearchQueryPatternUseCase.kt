/*
 * Seeds the repository with three predefined patterns, MAIN_VIEW, ADD_BUTTON and SEARCH, inserted
 * together as one list.
 */
package com.syvavia.workflow.domain.querypattern.uc

import com.syvavia.workflow.domain.querypattern.di.SearchQueryPatternDomain
import com.syvavia.workflow.extendsions.model.entity.search.SearchQueryPatternModel

import io.reactivex.Completable

import javax.inject.Inject

class InsertDefaultSearchQueryPatternUseCase @Inject constructor(
    private val domain: SearchQueryPatternDomain
) {

    fun execute(): Completable {
        // fromAction defers the insert until subscription, so nothing is written unless the
        // Completable is subscribed, and an exception from insert is delivered as onError.
        return Completable.fromAction {
            val list = listOf(
                SearchQueryPatternModel.MAIN_VIEW,
                SearchQueryPatternModel.ADD_BUTTON,
                SearchQueryPatternModel.SEARCH
            )
            domain.repository.insert(list)
        }
    }
}
