package com.syvavia.workflow.domain.querypattern.uc

import com.syvavia.workflow.domain.querypattern.di.SearchQueryPatternDomain
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket

import javax.inject.Inject

class GetSearchQueryPatternListUseCase @Inject constructor(
    private val domain: SearchQueryPatternDomain
) {


    /**
     * The Flowable from getList is discarded here, so nothing subscribes to it and the caller
     * receives no data.
     */
    fun execute(socket: WorkflowSocket) {
        domain.repository.getList(socket)
    }
}
