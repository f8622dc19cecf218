/*
 * Dagger component that injects WorkflowDelegateUserActivity with bindings taken from the contact
 * and directory domain components. Both must be supplied when the component is built.
 */
package com.syvavia.workflow.presentation

import com.syvavia.workflow.domain.contact.di.WorkflowContactDomainComponent
import com.syvavia.workflow.domain.directory.di.WorkflowDirectoryDomainComponent
import com.syvavia.workflow.presentation.activity.WorkflowDelegateUserActivity

import dagger.Component

@Component(
    dependencies = [
        WorkflowContactDomainComponent::class,
        WorkflowDirectoryDomainComponent::class
    ]
)
interface WorkflowDelegateUserActivityComponent {
    fun inject(actvity: WorkflowDelegateUserActivity)
}
