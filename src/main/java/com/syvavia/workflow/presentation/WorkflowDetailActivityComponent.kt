/*
 * Dagger component shared by the workflow details activity and its fragment, so both draw on the
 * same three domain components: workflow, contact and directory. Each inject overload is chosen by
 * the static type of its argument.
 */
package com.syvavia.workflow.presentation

import com.syvavia.workflow.domain.contact.di.WorkflowContactDomainComponent
import com.syvavia.workflow.domain.directory.di.WorkflowDirectoryDomainComponent
import com.syvavia.workflow.domain.flow.di.WorkflowDomainComponent
import com.syvavia.workflow.presentation.activity.WorkflowDetailsActivity
import com.syvavia.workflow.presentation.fragment.WorkflowDetailsFragment

import dagger.Component

@Component(dependencies = [WorkflowDomainComponent::class, WorkflowContactDomainComponent::class, WorkflowDirectoryDomainComponent::class])
interface WorkflowDetailActivityComponent {
    fun inject(activity: WorkflowDetailsActivity)
    fun inject(fragment: WorkflowDetailsFragment)
}
