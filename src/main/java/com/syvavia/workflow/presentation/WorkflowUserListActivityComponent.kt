/*
 * Dagger component that injects WorkflowUserListActivity from WorkflowContactDomainComponent's
 * exposed bindings.
 */
package com.syvavia.workflow.presentation

import com.syvavia.workflow.domain.contact.di.WorkflowContactDomainComponent
import com.syvavia.workflow.presentation.activity.WorkflowUserListActivity

import dagger.Component

@Component(dependencies = [WorkflowContactDomainComponent::class])
interface WorkflowUserListActivityComponent {
    fun inject(actvity: WorkflowUserListActivity)
}
