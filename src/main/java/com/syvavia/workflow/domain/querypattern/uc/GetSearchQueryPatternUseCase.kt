/*
 * Read-side use case offering three lookups on the search query pattern repository, each returning
 * the repository's Flowable unchanged.
 */
package com.syvavia.workflow.domain.querypattern.uc

import com.syvavia.workflow.domain.querypattern.di.SearchQueryPatternDomain
import com.syvavia.workflow.extendsions.model.entity.search.SearchQueryPatternModel
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket

import io.reactivex.Flowable

import javax.inject.Inject

class GetSearchQueryPatternUseCase @Inject constructor(
    private val domain: SearchQueryPatternDomain
) {


    /**
     * Returns every pattern available through the socket, the same call as
     * GetSearchQueryPatternListUseCase.
     */
    fun execute(socket: WorkflowSocket): Flowable<List<SearchQueryPatternModel>> {
        return domain.repository.getList(socket)
    }

    /**
     * The extra id argument selects this overload, which emits the single matching pattern.
     */
    fun execute(id: String, socket: WorkflowSocket): Flowable<SearchQueryPatternModel> {
        return domain.repository.getById(id, socket)
    }

    /**
     * Unlike the other two lookups, the title search takes no socket.
     */
    fun executeByTitle(title: String): Flowable<List<SearchQueryPatternModel>> {
        return domain.repository.getSearchByTitle(title)
    }

}
