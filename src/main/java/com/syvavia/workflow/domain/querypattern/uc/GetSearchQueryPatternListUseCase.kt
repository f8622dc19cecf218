/*
 * Exposes the repository's list of search query patterns for a WorkflowSocket as a Flowable; the
 * emissions, threading and errors all come from the repository's stream.
 */
package com.syvavia.workflow.domain.querypattern.uc

import com.syvavia.workflow.domain.querypattern.di.SearchQueryPatternDomain
import com.syvavia.workflow.extendsions.model.entity.search.SearchQueryPatternModel
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket

import io.reactivex.Flowable

import javax.inject.Inject

class GetSearchQueryPatternListUseCase @Inject constructor(
    private val domain: SearchQueryPatternDomain
) {


    /**
     * Makes the same call as GetSearchQueryPatternUseCase.execute(socket).
     */
    fun execute(socket: WorkflowSocket): Flowable<List<SearchQueryPatternModel>> {
        return domain.repository.getList(socket)
    }
}
