/*
 * Dagger component that injects WorkflowScheduledListFragment using only bindings exposed by
 * WorkflowScheduleDomainComponent.
 */
package com.syvavia.workflow.presentation

import com.syvavia.workflow.domain.schedule.di.WorkflowScheduleDomainComponent
import com.syvavia.workflow.presentation.fragment.WorkflowScheduledListFragment

import dagger.Component

@Component(
        dependencies = [
            WorkflowScheduleDomainComponent::class]
)
interface WorkflowScheduleFragmentComponent {
    fun inject(fragment: WorkflowScheduledListFragment)
}
