/*
 * Use case whose execute returns a Flowable that emits one fixed string and then completes.
 */
package com.syvavia.workflow.domain.flow.uc

import com.syvavia.workflow.domain.flow.di.WorkflowDomain
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket

import io.reactivex.Flowable

import javax.inject.Inject

class InsertWorkflowUseCase @Inject constructor(private val domain: WorkflowDomain) {

    fun execute(socket: WorkflowSocket): Flowable<String> {
        return Flowable.just("test")
    }
}
