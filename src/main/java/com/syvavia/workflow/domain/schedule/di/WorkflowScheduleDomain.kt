/*
 * Holds the WorkflowScheduleRepository so that schedule use cases get it through one injected
 * object.
 */
package com.syvavia.workflow.domain.schedule.di

import com.syvavia.workflow.model.schedule.api.WorkflowScheduleRepository

import javax.inject.Inject

class WorkflowScheduleDomain @Inject constructor(
        internal val repository: WorkflowScheduleRepository
)
