/*
 * Asks the repository to load the detail of one workflow by id over the given socket and returns
 * the repository's Completable as is, with no retry.
 */
package com.syvavia.workflow.domain.flow.uc

import com.syvavia.workflow.domain.flow.di.WorkflowDomain
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket

import io.reactivex.Completable

import javax.inject.Inject

class LoadWorkflowDetailUseCase @Inject constructor(private val domain: WorkflowDomain) {

    fun execute(id: String, socket: WorkflowSocket): Completable {
        return domain.repository.loadWorkflowDetail(id, socket)
    }
}
