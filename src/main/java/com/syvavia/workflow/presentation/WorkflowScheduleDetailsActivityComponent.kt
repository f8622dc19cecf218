/*
 * Dagger component that injects WorkflowScheduleDetailsActivity. Its builder takes instances of
 * the schedule, contact and directory domain components, whose exposed bindings fill the
 * activity's @Inject fields.
 */
package com.syvavia.workflow.presentation

import com.syvavia.workflow.domain.contact.di.WorkflowContactDomainComponent
import com.syvavia.workflow.domain.directory.di.WorkflowDirectoryDomainComponent
import com.syvavia.workflow.domain.schedule.di.WorkflowScheduleDomainComponent
import com.syvavia.workflow.presentation.activity.WorkflowScheduleDetailsActivity

import dagger.Component

@Component(
        dependencies = [
            WorkflowScheduleDomainComponent::class,
            WorkflowContactDomainComponent::class,
            WorkflowDirectoryDomainComponent::class
            ]
)
interface WorkflowScheduleDetailsActivityComponent {
    fun inject(actvity: WorkflowScheduleDetailsActivity)
}
