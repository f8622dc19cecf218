/*
 * Use case that holds the workflow domain and offers an execute method declared to return a
 * Flowable of WorkflowModel.
 */
package com.syvavia.workflow.domain.flow.uc

import com.syvavia.workflow.domain.flow.di.WorkflowDomain
import com.syvavia.workflow.extendsions.model.entity.workflow.WorkflowModel

import io.reactivex.Flowable

import javax.inject.Inject

class UpdateWorkflowUseCase @Inject constructor(private val domain: WorkflowDomain) {
    fun execute(): Flowable<WorkflowModel> {
        TODO(reason = "not implemented")
    }
}
