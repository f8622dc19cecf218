/*
 * Calls the schedule repository's delete, which takes no arguments, and passes no result back to
 * the caller.
 */
package com.syvavia.workflow.domain.schedule.uc

import com.syvavia.workflow.domain.schedule.di.WorkflowScheduleDomain

import javax.inject.Inject

class DeleteWorkflowScheduleUseCase @Inject constructor(private val domain: WorkflowScheduleDomain) {

    fun execute() {
        domain.repository.delete()
    }
}
