/*
 * Dagger component that injects WorkflowUsersFragment, drawing its bindings from
 * WorkflowContactDomainComponent alone.
 */
package com.syvavia.workflow.presentation

import com.syvavia.workflow.domain.contact.di.WorkflowContactDomainComponent
import com.syvavia.workflow.presentation.fragment.WorkflowUsersFragment

import dagger.Component

@Component(
    dependencies = [
        WorkflowContactDomainComponent::class]
)
interface WorkflowUsersFragmentComponent {
    fun inject(fragment: WorkflowUsersFragment)
}
